package com.appspot.swisscodemonkeys.image;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
  private final List<String> results = new ArrayList<>();

  private final Downloader.Request<String> request = new Downloader.Request<String>() {
    @Override
    public void onSuccess(String url, String object) {
      results.add(object);
    }

    @Override
    public void onFailure(String url) {
      results.add("failed");
    }
  };

  private void await(int count) throws InterruptedException {
    for (int i = 0; i < 250 && results.size() < count; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void aThrowingDownloadFailsItsRequestAndTheNextRequestLoadsAgain() throws Exception {
    Downloader<String> downloader = new Downloader<String>() {
      private int tries;

      @Override
      protected String download(String url) {
        if (tries++ == 0) {
          throw new IllegalStateException("network error");
        }
        return "image of " + url;
      }
    };
    downloader.downloadObject("a.png", request);
    await(1);
    downloader.downloadObject("a.png", request);
    await(2);
    assertEquals(Arrays.asList("failed", "image of a.png"), results);
  }
}
