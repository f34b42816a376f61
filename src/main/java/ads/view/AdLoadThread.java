/*
 * Loads an ad off the UI thread from the provider registered under the view's providerKey, then
 * posts an AdDisplayTask to the view's handler.
 */
package ads.view;

final class AdLoadThread extends Thread {
	final SCMView scmView;

	AdLoadThread(SCMView view) {
		scmView = view;
	}

	@Override
	public final void run() {
		try {
			final Ad ad = ((AdProvider) SCMView.adProviders.get(scmView.providerKey)).load(scmView.getContext(), null);
			scmView.handler.post(new AdDisplayTask(this, ad));
		} catch (Exception e) {
			e.printStackTrace();
			SCMView.access$3800(scmView);
		}
	}
}
