/*
 * Shows one album's photos in a three-column grid backed by AlbumPhotoAdapter. The album id and
 * the title come from the intent extras "album" and "title". The adapter's scroll listener is
 * attached to the grid, and item clicks go to PhotoClickListener. onCreate then resets the
 * adapter's load state and requests the first page.
 */
package com.appspot.swisscodemonkeys.facebook;

import android.os.Bundle;
import android.widget.GridView;

import cmn.AsyncTaskBase;
import cmn.SCMActivity;

import com.facebook.android.R;

import scm.paging.PageQueue;

import ads.view.ActivityTracker;

public class PhotoList extends SCMActivity
{
	AlbumPhotoAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.scm_photos);
		// Both extras are required. getExtras() is used without a null check.
		setTitle(getIntent().getExtras().getString("title"));
		String albumId = getIntent().getExtras().getString("album");

		GridView gridView = (GridView) findViewById(R.id.gridView1);

		adapter = new AlbumPhotoAdapter(this, albumId);
		gridView.setNumColumns(3);
		gridView.setAdapter(adapter);

		gridView.setOnScrollListener(adapter.scrollListener);
		gridView.setOnItemClickListener(new PhotoClickListener(this));

		// Cancel a running load, clear the pages and load from the start
		// A task already flagged as cancelled is left as it is.
		if (adapter.loadTask != null && !adapter.loadTask.cancelled.get()) {
			AsyncTaskBase task = adapter.loadTask;
			task.cancelled.set(true);
			task.future.cancel(true);
			adapter.loadTask = null;
		}
		// The count and the page queue are emptied before loadNextPage, so the first page is
		// requested against an empty list. notifyDataSetChanged clears the grid meanwhile.
		adapter.loadedCount = 0;
		PageQueue<?> queue = adapter.items;
		queue.current = null;
		queue.entries.clear();
		adapter.notifyDataSetChanged();
		adapter.loadNextPage();
		ActivityTracker.track(this);
	}
}
