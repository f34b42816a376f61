/*
 * Shows a placeholder drawable at levels 0-1 until a downloaded bitmap is added at levels 10-11.
 * myLevel records which level should show, and onLevelChange forces it back, so an outside
 * setLevel cannot switch the image.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;

import cmn.Callable1;
import cmn.ImageDownloader;

public class URLDrawable extends LevelListDrawable {
	private int myLevel;
	private Context context;
	private Runnable update;
	
	
	public URLDrawable(Context context, int defaultId, String url) {

		this.context = context;
		addLevel(0, 1, context.getResources().getDrawable(defaultId));
		myLevel = 0;
		setLevel(0);
		setURL(url);
	}
	
	@Override
	protected boolean onLevelChange(int level) {
		// Any other level is overridden, e.g. a view setting level 0 after the download is turned
		// back to 10.
		if (level != myLevel) {
			setLevel(myLevel);
		}
		
		return super.onLevelChange(myLevel);
	}

	
	/**
	 * Holds one listener, run after the bitmap arrives; a later call replaces the earlier one.
	 */
	public void addUpdateListener(Runnable runnable) {
		update = runnable;
		
	}
	
	public void setURL(String url) {
		
		ImageDownloader.downloadImage(null, url, 0, new Callable1<Bitmap>() {
			
			@Override
			public void call(Bitmap t) {
				addLevel(10,11,new BitmapDrawable(context.getResources(),t));
				myLevel = 10;
				setLevel(10);
				if (update != null) {
					update.run();
				}
			}
		});
		
	}
}
