/*
 * Robolectric tests of ShareActivity. Each test first registers zero or more fake apps that accept
 * image shares. It then opens the chooser for a JPEG share of one content Uri, with a
 * "save_to_gallery" DisplayItem placed FIRST. The tests check the rows shown, that tapping an app
 * starts the share aimed at that app with the image still attached, and that tapping the item
 * returns its id without starting anything. Every tap is expected to finish the chooser.
 */
package chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
  private static final Uri IMAGE = Uri.parse("content://media/external/images/media/7");
  private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Compose");
  private static final ComponentName CHAT = new ComponentName("com.example.chat", "com.example.chat.Send");

  /**
   * Registers a fake activity with a fixed label and an ACTION_SEND filter for any image type, so
   * the chooser's query for the image/jpg share matches it.
   */
  private void installSharer(ComponentName app, String label) throws Exception {
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    pm.addActivityIfNotPresent(app).nonLocalizedLabel = label;
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataType("image/*");
    pm.addIntentFilterForActivity(app, filter);
  }

  private ShareActivity open() {
    Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpg").putExtra(Intent.EXTRA_STREAM, IMAGE);
    Intent chooser = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
        .putExtra(Intent.EXTRA_INTENT, share)
        .putExtra("display_items", new DisplayItem("save_to_gallery", android.R.drawable.ic_menu_save, ItemPosition.FIRST));
    return Robolectric.buildActivity(ShareActivity.class, chooser).setup().get();
  }

  private static String row(Activity activity, int position) {
    ListView list = activity.findViewById(android.R.id.list);
    // Asks the adapter for a fresh row at this position, with no view to reuse, and returns the
    // row's text.
    return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
  }

  @Test
  public void listsTheDisplayItemFirstThenEveryAppForTheImage() throws Exception {
    ShareActivity alone = open();
    assertEquals(1, alone.getListView().getCount());
    // The item's label is the app's string resource named save_to_gallery, which the test expects
    // to read "Save to gallery".
    assertEquals("Save to gallery", row(alone, 0));

    installSharer(MAIL, "Mail");
    installSharer(CHAT, "Chat");
    ShareActivity chooser = open();
    assertEquals(3, chooser.getListView().getCount());
    assertEquals("Save to gallery", row(chooser, 0));
    // The package manager decides the order of the apps, so the two rows after the item are
    // compared as a set.
    assertEquals(new HashSet<>(Arrays.asList("Mail", "Chat")),
        new HashSet<>(Arrays.asList(row(chooser, 1), row(chooser, 2))));
  }

  @Test
  public void tapOnAnAppSendsTheImageThereAndFinishes() throws Exception {
    installSharer(MAIL, "Mail");
    ShareActivity chooser = open();
    // Position 1 is the only app, because position 0 holds the item.
    shadowOf(chooser.getListView()).performItemClick(1);

    Intent sent = shadowOf(chooser).getNextStartedActivity();
    assertEquals(MAIL, sent.getComponent());
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals(IMAGE, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    assertTrue(chooser.isFinishing());
  }

  @Test
  public void tapOnTheDisplayItemReturnsItsId() throws Exception {
    installSharer(MAIL, "Mail");
    ShareActivity chooser = open();
    shadowOf(chooser.getListView()).performItemClick(0);

    assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    assertEquals("save_to_gallery", shadowOf(chooser).getResultIntent().getStringExtra("id"));
    assertNull(shadowOf(chooser).getNextStartedActivity());
    assertTrue(chooser.isFinishing());
  }
}
