/*
 * Supplies one of Steam's background images to the ripple view by index. imageIndex selects the
 * same slot in Steam.dropImages, tiled and fixedPalette, so those three arrays must keep equal
 * lengths. getFrame decodes the resource again on each call.
 */
package com.appspot.swisscodemonkeys.steam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ripple.FrameSource;

final class DropImageSource implements FrameSource {
	final Steam steam;
	final int imageIndex;
	
	DropImageSource(Steam steam, int imageIndex) {
		this.steam = steam;
		this.imageIndex = imageIndex;
	}
	
	@Override
	public final Bitmap getFrame() {
		return BitmapFactory.decodeResource(steam.getResources(), Steam.dropImages[imageIndex]);
	}

	@Override
	public final boolean isTiled() {
		return Steam.tiled[imageIndex];
	}

	@Override
	public final boolean hasFixedPalette() {
		return Steam.fixedPalette[imageIndex];
	}
}
