package com.appspot.swisscodemonkeys.steam;

import com.appbrain.dialog.n;
import com.appbrain.dialog.u;

import java.util.Random;

final class InterstitialStarter implements Runnable {
	
	final Steam steam;
	
	InterstitialStarter(Steam steam) {
		this.steam = steam;
	}
	
	@Override
	public final void run() {
		// Skipped when the activity is finishing or when the check returns false.
		if (!steam.isFinishing() && appbrain.internal.c.a(false)) {
			com.appbrain.b.b_2 registry = com.appbrain.b.b_2.a();
			Steam context = steam;
			// Picks one overlay at random from the list.
			int whichOverlay = new Random().nextInt(com.appbrain.b.a_2.a.length);
			
			// Only one overlay at a time
			if (n.a(context) != null) {
				return;
			}
			u overlay = com.appbrain.b.a_2.a[whichOverlay].a(context);
			((com.appbrain.b.a.a_2) overlay).a(new com.appbrain.b.c(registry, overlay, context, whichOverlay));
			n.a(context, overlay);
		}
	}
}
