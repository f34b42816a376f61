/*
 * Posted by Steam.onCreate to run once after 60 seconds. It shows one randomly chosen overlay type
 * if the activity is not finishing and the check passes. It returns early when an overlay is
 * already showing for the activity. Before showing the overlay, it attaches an OverlayCallback
 * that carries the registry, the overlay and the chosen index.
 */
package com.appspot.swisscodemonkeys.steam;

import com.appbrain.dialog.BaseOverlay;
import com.appbrain.dialog.Overlay;
import com.appbrain.dialog.OverlayManager;
import com.appbrain.overlay.OverlayCallback;
import com.appbrain.overlay.OverlayRegistry;
import com.appbrain.overlay.OverlayType;

import java.util.Random;

final class InterstitialStarter implements Runnable {
	
	final Steam steam;
	
	InterstitialStarter(Steam steam) {
		this.steam = steam;
	}
	
	@Override
	public final void run() {
		if (!steam.isFinishing() && appbrain.internal.c.a(false)) {
			OverlayRegistry registry = OverlayRegistry.getInstance();
			Steam context = steam;
			// The index is drawn over every entry of OVERLAYS, from 0 to length-1.
			int whichOverlay = new Random().nextInt(OverlayType.OVERLAYS.length);
			
			// Only one overlay at a time
			if (OverlayManager.findOverlay(context) != null) {
				return;
			}
			Overlay overlay = OverlayType.OVERLAYS[whichOverlay].createOverlay(context);
			((BaseOverlay) overlay).setCallback(new OverlayCallback(registry, overlay, context, whichOverlay));
			OverlayManager.showOverlay(context, overlay);
		}
	}
}
