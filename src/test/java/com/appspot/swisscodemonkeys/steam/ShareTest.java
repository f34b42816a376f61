/*
 * Robolectric test of the Share Image menu action, with a content provider under authority "media"
 * standing in for the media store. The first attempt has no output stream behind the inserted row,
 * so it must show a progress dialog, toast an error and start no activity. The second attempt has
 * a temp file behind the row, so the image must be written and ShareActivity started, wrapping an
 * ACTION_SEND intent for the inserted URI. choose is shared with PreferencesTest for clicking menu
 * items by title.
 */
package com.appspot.swisscodemonkeys.steam;

import static com.appspot.swisscodemonkeys.steam.PreferencesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import chooser.DisplayItem;
import chooser.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
  /** The system media store: a new row is written to file; with no file, opening the row fails. */
  public static class MediaStoreStandIn extends ContentProvider {
    /**
     * When set, the next insert attaches an output stream on this file to the new row.
     */
    File file;
    /**
     * Last row URI handed out; compared with the share intent's stream.
     */
    Uri inserted;

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Every insert returns row "1" under the given URI.
      inserted = Uri.withAppendedPath(uri, "1");
      if (file != null) {
        try {
          // The shadow resolver hands this stream out when the row is opened for writing; with no
          // stream registered, opening fails and the error path runs.
          shadowOf(getContext().getContentResolver()).registerOutputStream(inserted, new FileOutputStream(file));
        } catch (IOException e) {
          // Wraps the checked exception, which insert's signature cannot throw.
          throw new IllegalStateException(e);
        }
      }
      return inserted;
    }
  }

  @Rule public TemporaryFolder temp = new TemporaryFolder();
  private ActivityController<Steam> controller;

  @After
  public void tearDown() {
    controller.pause().stop().destroy();
    ShadowAudioRecord.clearSource();
  }

  static void choose(Steam steam, String title) {
    // A fresh menu filled by the activity's own onCreateOptionsMenu, so item ids are the ones the
    // activity assigns.
    RoboMenu menu = new RoboMenu(steam);
    steam.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      // contentEquals compares against the CharSequence title; every matching item is clicked, and
      // nothing happens if none matches.
      if (title.contentEquals(menu.getItem(i).getTitle())) {
        shadowOf(steam).clickMenuItem(menu.getItem(i).getItemId());
      }
    }
  }

  @Test
  public void shareImageSavesToTheMediaStoreThenOpensTheChooser() throws Exception {
    // Steam needs an audio source for its mic thread; a new Microphone has amplitude 0.
    ShadowAudioRecord.setSource(new PreferencesTest.Microphone());
    controller = Robolectric.buildActivity(Steam.class).setup();
    Steam steam = controller.get();

    MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    choose(steam, "Share Image");
    // The same dialog object is checked again on the second attempt.
    Dialog saving = ShadowDialog.getLatestDialog();
    assertTrue(saving instanceof ProgressDialog && saving.isShowing());
    // waitFor idles the looper and sleeps until the dialog is dismissed.
    assertTrue(waitFor(() -> !saving.isShowing()));
    assertEquals("Error storing image on SD card.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(steam).getNextStartedActivity());

    // From now on an insert registers a stream, so saving can succeed.
    media.file = temp.newFile("steam.jpeg");
    choose(steam, "Share Image");
    // The second attempt shows the same dialog instance again.
    assertTrue(saving.isShowing());
    assertTrue(waitFor(() -> !saving.isShowing()));
    assertTrue(media.file.length() > 0);

    Intent chooser = shadowOf(steam).getNextStartedActivity();
    assertEquals(ShareActivity.class.getName(), chooser.getComponent().getClassName());
    // The chooser carries the send intent as EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(media.inserted, share.getParcelableExtra(Intent.EXTRA_STREAM));
    assertTrue(chooser.getSerializableExtra("display_items") instanceof DisplayItem);

    // Launching ShareActivity with the chooser intent shows "Save to gallery" as the first list
    // entry.
    ListView list = Robolectric.buildActivity(ShareActivity.class, chooser).setup().get().getListView();
    assertEquals("Save to gallery", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
  }
}
