/*
 * Fetches the signed-in user's album list in the background and passes the raw JSON to AlbumList.
 * doInBackground runs the blocking Graph request for "me/albums". onPostExecute receives that
 * Response and finishes the picker activity whether or not the request succeeded.
 */
package com.appspot.swisscodemonkeys.facebook;

import android.content.Intent;
import android.widget.Toast;

import cmn.AsyncTaskBase;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;

final class AlbumsFetchTask extends AsyncTaskBase {
	
	final FacebookPickImageActivity activity;
	
	AlbumsFetchTask(FacebookPickImageActivity fbActivity) {
		activity = fbActivity;
	}
	
	@Override
	protected final Object doInBackground() {
	    Request albumRequest = new Request(Session.getActiveSession(), "me/albums");
	    return albumRequest.executeAndWait();
	}
	
	@Override
	protected final void onPostExecute(Object resp) {
	    Response response = (Response) resp;
	    // A null response or any Graph error shows the toast and finishes the activity without
	    // opening AlbumList.
	    if (response != null && response.getError() == null) {
	    	Intent intent = new Intent(activity, AlbumList.class);
	    	String query = response.getRawResponse();
	    	// The response text is passed unparsed as the "albums" extra.
	    	intent.putExtra("albums", query);
	    	activity.startActivity(intent);
	    	activity.finish();
	        
	    } else {
	        Toast.makeText(activity, "There was an error loading the photos. Please try again.",
	                Toast.LENGTH_SHORT).show();
	        activity.finish();
	    }
	}
}
