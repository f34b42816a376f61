/*
 * Checks that a download which throws fails its request, and that the failure is not kept. A
 * second request for the same url downloads again and succeeds. Results are collected in order and
 * awaited with waitFor, because the test expects them to arrive asynchronously.
 */
package com.appspot.swisscodemonkeys.image;

import static com.appspot.swisscodemonkeys.steam.PreferencesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

  @Test
  public void aThrowingDownloadFailsItsRequestAndTheNextRequestLoadsAgain() {
    Downloader<String> downloader = new Downloader<String>() {
      private int tries;

      @Override
      protected String download(String url) {
        // The first call throws and every later one returns a value, so the two requests for the
        // same url get different outcomes.
        if (tries++ == 0) {
          throw new IllegalStateException("network error");
        }
        return "image of " + url;
      }
    };
    downloader.downloadObject("a.png", request);
    assertTrue(waitFor(() -> results.size() == 1));
    downloader.downloadObject("a.png", request);
    assertTrue(waitFor(() -> results.size() == 2));
    assertEquals(Arrays.asList("failed", "image of a.png"), results);
  }
}
