package com.appspot.swisscodemonkeys.image;

import cmn.Cache;

/**
 * Downloader base class with asynchronous downloading, callbacks and caching.
 */
public abstract class CachedDownloader<T> extends Downloader<T> {

  private final Cache<String, T> cache;

  public CachedDownloader(int cacheSize) {
    cache = new Cache<String, T>(cacheSize);
  }

  @Override
  public void downloadObject(final String objectDescription, Request<T> request) {
    // A hit calls onSuccess at once on the caller's thread, without going through the handler.
    final T cachedObject = cache.get(objectDescription);
    if (cachedObject != null) {
      request.onSuccess(objectDescription, cachedObject);
      return;
    }

    super.downloadObject(objectDescription, request);
  }

  /**
   * Removes an object from the cache.
   */
  public void purgeObject(final String objectDescription) {
    cache.purge(objectDescription);
  }

  @Override
  protected void dataLoaded(final String objectDescription, final T data) {
    // Stored before the callbacks are posted, so a request arriving in between is answered from
    // the cache.
    cache.put(objectDescription, data);
    super.dataLoaded(objectDescription, data);
  }

  /**
   * Sets the contents of the cache directly.
   */
  public void put(final String key, final T data) {
    cache.put(key, data);
  }
}
