/*
 * Merges concurrent requests for one URL into a single download. The first call for a URL stores a
 * request list in inProgress and posts download to a lazily started worker HandlerThread, and
 * later calls for that URL only join that list. The result goes to dataLoaded, with null if
 * download throws. On the uiHandler thread, dataLoaded calls onSuccess or onFailure for each
 * waiting request and removes the URL, so a later call starts a fresh download.
 */
package com.appspot.swisscodemonkeys.image;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asynchronous data downloading with callbacks.
 */
public abstract class Downloader<T> {

  public interface Request<T> {
    public void onSuccess(String objectDescription, T object);
    public void onFailure(String objectDescription);
  }

  private Map<String, List<Request<T>>> inProgress = new HashMap<String, List<Request<T>>>();
  private HandlerThread thread;
  /**
   * Bound to the looper of the thread that constructs the downloader, so every callback runs on
   * that thread, which must have a looper.
   */
  private Handler uiHandler = new Handler();

  public void downloadObject(final String url, Request<T> request) {
    synchronized (inProgress) {
      List<Request<T>> list = inProgress.get(url);
      if (list != null) {
        list.add(request);
        return;
      } else {
        List<Request<T>> newList = new ArrayList<Request<T>>();
        newList.add(request);
        inProgress.put(url, newList);
      }
    }

    if (thread == null) {
      thread = new HandlerThread("CachedDownloader");
      thread.start();
    }

    // Every handler uses the one worker looper, so downloads run one at a time in posting order.
    Handler handler = new Handler(thread.getLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          dataLoaded(url, download(url));
        } catch (Exception e) {
          e.printStackTrace();
          // A failed download is a null result: the waiting requests fail and the URL is freed.
          dataLoaded(url, null);
        }
      }
    });
  }

  abstract protected T download(final String url);

  /**
   * An override must call this; otherwise the waiting requests get no callback and the URL stays
   * in inProgress, so later calls for it only queue.
   */
  protected void dataLoaded(final String url, final T data) {
    uiHandler.post(new Runnable() {
      @Override
      public void run() {
        if (data != null) {
          synchronized (inProgress) {
            List<Request<T>> list = inProgress.get(url);
            for (Request<T> r : list) {
              r.onSuccess(url, data);
            }
            inProgress.remove(url);
          }
        } else {
          synchronized (inProgress) {
            List<Request<T>> list = inProgress.get(url);
            for (Request<T> r : list) {
              r.onFailure(url);
            }
            inProgress.remove(url);
          }
        }
      }
    });
  }
}
