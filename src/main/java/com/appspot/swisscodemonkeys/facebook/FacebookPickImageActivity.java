/*
 * Connects to Facebook with the "user_photos" permission and, once a session is ready, starts
 * AlbumsFetchTask. onCreate sets the application id if the SDK has none. It then builds a
 * FacebookSessionHelper with this activity as both host and listener. The SDK's UiLifecycleHelper
 * is hooked to the activity lifecycle through LifecycleForwarder, and the connect layout is shown.
 * onSessionReady is the listener callback that starts the album fetch.
 */
package com.appspot.swisscodemonkeys.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cmn.SCMActivity;

import com.facebook.Settings;
import com.facebook.UiLifecycleHelper;
import com.facebook.android.R;

public class FacebookPickImageActivity extends SCMActivity implements SessionListener {

	private static final String[] permissions = new String[] {"user_photos"};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is set only when none is present, so an id configured earlier is kept.
        if (Settings.getApplicationId() == null) {
            Settings.setApplicationId(FacebookSessionHelper.getApplicationId(getActivity()));
        }
        FacebookSessionHelper helper = new FacebookSessionHelper(this, this, permissions);
        helper.uiHelper = new UiLifecycleHelper(helper.host.getActivity(), helper.statusCallback);
        // The helper receives onCreate here. Later lifecycle calls reach it through the forwarder
        // registered on the next line.
        helper.uiHelper.onCreate(savedInstanceState);
        helper.host.addLifecycleListener(new LifecycleForwarder(helper));
        Activity activity = helper.host.getActivity();
        activity.setTitle(R.string.connect_facebook);
        activity.setContentView(R.layout.scm_facebook_like);
        // The progress area is hidden, so at first only the connect button shows.
        activity.findViewById(R.id.progress_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.connect_facebook).setOnClickListener(new ConnectClickListener(helper));
        // Skip the connect button when a session is already open
        if (helper.isSessionOpen()) {
            helper.onSessionOpened();
        }
    }

	@Override
	public final void onSessionReady() {
	       // The task finishes this activity once the request completes.
	       new AlbumsFetchTask(this).execute(new Void[0]);		
	}
}
