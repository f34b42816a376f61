/*
 * Posted to the SCMView's handler by AdLoadThread, builds the loaded ad's view and puts it into
 * the SCMView, fading it in when no ad was shown and otherwise passing the old and new child to
 * SCMView.access$3200. It then records currentAd and hasAd and calls access$3800.
 */
package ads.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import cmn.AppInitializer;

final class AdDisplayTask implements Runnable {
	final AdLoadThread loader;
	final Ad ad;

	AdDisplayTask(AdLoadThread loader, Ad ad) {
		this.loader = loader;
		this.ad = ad;
	}

	@Override
	public final void run() {
		View view;

		if (ad != null) {
			try {
				view = ad.createView();
			} catch (Throwable e) {
				e.printStackTrace();
				AppInitializer.reportException(e, "Exception in creating ad.");
				view = null;
			}
		} else {
			view = null;
		}
		if (view != null) {
			if (!loader.scmView.hasAd) {
				loader.scmView.removeAllViews();
				loader.scmView.addView(view);
				final AlphaAnimation as = new AlphaAnimation(0.0f, 1.0f);
				as.setDuration(500);
				as.startNow();
				as.setFillAfter(true);
				as.setInterpolator(new AccelerateInterpolator());
				view.startAnimation(as);
			} else {
				// With exactly one child, the old view stays beside the new one; any other count
				// replaces every child.
				if (loader.scmView.getChildCount() == 1) {
					final View previous = loader.scmView.getChildAt(0);
					loader.scmView.addView(view);
					SCMView.access$3200(loader.scmView, loader.scmView.currentAd, previous, view);
				} else {
					loader.scmView.removeAllViews();
					loader.scmView.addView(view);
				}
				view.requestLayout();
			}
			loader.scmView.currentAd = ad;
			loader.scmView.hasAd = true;
		} else {
		    loader.scmView.removeAllViews();
			loader.scmView.currentAd = null;
			loader.scmView.hasAd = false;
		}
		loader.scmView.invalidate();
		loader.scmView.access$3800(loader.scmView);
	}
}
