/*
 * Shows a chooser list of the activities that can handle the intent in EXTRA_INTENT. It also lists
 * at most one DisplayItem from the "display_items" extra, placed at the front when its position is
 * FIRST and at the end otherwise. The entries list mixes ResolveInfo and DisplayItem objects, and
 * both the adapter and the click handler read it by position, so a row and its click always refer
 * to the same entry. Tapping an app starts a copy of the target intent aimed at that app, tapping
 * the item returns its id, and either way the activity finishes.
 */
package chooser;

import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cmn.Config;
import cmn.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick an app for the intent in EXTRA_INTENT, or the DisplayItem in "display_items".
 * Picking the item finishes with its id as the result.
 */
public class ShareActivity extends ListActivity {

	private Intent target;
	private final List<Object> entries = new ArrayList<Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		target = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		entries.addAll(getPackageManager().queryIntentActivities(target, 0));
		DisplayItem item = (DisplayItem) getIntent().getSerializableExtra("display_items");
		if (item != null) {
			if (item.position == ItemPosition.FIRST) {
				entries.add(0, item);
			} else {
				entries.add(item);
			}
		}
		setListAdapter(new EntryAdapter());
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		Object entry = entries.get(position);
		if (entry instanceof DisplayItem) {
			// No activity is started for the item; the caller reads the chosen id from the result
			// intent.
			setResult(RESULT_OK, new Intent().putExtra("id", ((DisplayItem) entry).id));
		} else {
			ActivityInfo app = ((ResolveInfo) entry).activityInfo;
			// Copying the target keeps its action, type and extras, such as a shared stream;
			// setting the component sends it to exactly the tapped app.
			Intent intent = new Intent(target);
			intent.setComponent(new ComponentName(app.packageName, app.name));
			startActivity(intent);
		}
		finish();
	}

	/**
	 * One row an entry: its icon and its label.
	 */
	private final class EntryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return entries.size();
		}

		@Override
		public Object getItem(int position) {
			return entries.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused when the list passes back an earlier view, so every property below
			// is set again each time, not only when the row is created.
			TextView row = convertView != null ? (TextView) convertView : new TextView(ShareActivity.this);
			int padding = DensityUtil.dipToPixels(10);
			row.setPadding(padding, padding, padding, padding);
			row.setCompoundDrawablePadding(padding);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setTextSize(18);
			Object entry = entries.get(position);
			if (entry instanceof DisplayItem) {
				DisplayItem item = (DisplayItem) entry;
				row.setText(Config.getString(ShareActivity.this, item.id));
				row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
			} else {
				PackageManager pm = getPackageManager();
				ResolveInfo app = (ResolveInfo) entry;
				row.setText(app.loadLabel(pm));
				row.setCompoundDrawablesWithIntrinsicBounds(app.loadIcon(pm), null, null, null);
			}
			return row;
		}
	}
}
