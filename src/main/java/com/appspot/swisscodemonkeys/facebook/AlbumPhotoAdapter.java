/*
 * Loads the photos of one Facebook album page by page and shows each as a thumbnail. The paging
 * base class calls loadPage for each page. Each call sends a Graph GET for the album id with the
 * current pagingParams and parses the "data" array into Photo items. It then rebuilds pagingParams
 * from the query string of the "paging.next" link, so the next call asks for the following page.
 * createItemView stores the ImageView as the row's tag, and bindView reads it back from there.
 */
package com.appspot.swisscodemonkeys.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cmn.ImageLoader;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.android.R;

import java.io.IOException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scm.paging.PageQueue;
import scm.paging.PageResult;
import scm.paging.PagedAdapter;

public final class AlbumPhotoAdapter extends PagedAdapter {
	/**
	 * The last "next" link seen. Each new link is compared with it to spot a link that repeats.
	 */
	private String nextPageUrl;
	private String albumId;
	/**
	 * Query parameters for the next request. They start at offset 0 and limit 27 and are replaced
	 * by the parameters of each new next link. They are set to null once the last page has been
	 * read.
	 */
	private Bundle pagingParams;
	
	public AlbumPhotoAdapter(Activity activity, String album) {
		super(activity, new PageQueue<Photo>());
		albumId = album;
		pagingParams = new Bundle();
		pagingParams.putString("offset", "0");
		pagingParams.putString("limit", Integer.toString(27));
		loadingLayoutId = R.layout.scm_fb_loading;
	}

	@Override
	protected final View createItemView(Activity activity) {
		View view = activity.getLayoutInflater().inflate(R.layout.scm_photo_item, null);
		// The ImageView is kept as the tag so that bindView can reach it without another
		// findViewById.
		view.setTag(view.findViewById(R.id.ImageView01));
		
		return view;
	}

	@Override
	protected final PageResult<Photo> loadPage() throws IOException {
		try {
			Request request = new Request(Session.getActiveSession(), albumId, pagingParams, HttpMethod.GET);
			Response response = request.executeAndWait();
			if (response.getError() != null) {
				// A Graph error becomes an IOException, the only checked failure this method
				// declares.
				throw new IOException("" + response.getError());
			}
			String query = response.getRawResponse();
			PageResult<Photo> result = new PageResult<Photo>();
			JSONObject photosQuery = new JSONObject(query);
			JSONArray photos = photosQuery.getJSONArray("data");
			for (int i = 0; i < photos.length(); i++) {
				JSONObject photo = photos.getJSONObject(i);
				Photo item = new Photo();
				item.picture = photo.getString("picture");
				item.source = photo.getString("source");
				result.items.add(item);
			}
			JSONObject paging = photosQuery.optJSONObject("paging");
			// The page is the last one when there is no "paging" object or when it has no "next"
			// key.
			result.done = paging == null || !paging.has("next");
			if (!result.done) {
				String nextPage = paging.getString("next");
				// A "next" link equal to the previous one is not parsed again: it ends the paging.
				if (!nextPage.equals(nextPageUrl)) {
					nextPageUrl = nextPage;
					// Take the query parameters of the next page URL for the next request
					pagingParams.clear();
					// For example, "…/photos?limit=27&after=XYZ" keeps "limit=27&after=XYZ", which
					// gives the keys limit and after. With no '?' (index -1), or a '?' at index 0,
					// the whole string is split as it is.
					int urlParamsStart = nextPage.indexOf('?');
					if (urlParamsStart > 0) {
						nextPage = nextPage.substring(urlParamsStart + 1);
					}
					String[] params = nextPage.split("&");
					for (String param : params) {
						int eqIdx = param.indexOf("=");
						// Pieces with no '=' or with an empty key (eqIdx 0) are skipped.
						if (eqIdx > 0) {
							String key = param.substring(0, eqIdx).trim();
							// Values are URL-decoded, so %2C becomes a comma before it is put in
							// the Bundle.
							String val = URLDecoder.decode(param.substring(eqIdx + 1));
							pagingParams.putString(key, val);
						}
					}
				} else {
					result.done = true;
					pagingParams = null;
				}
			} else {
				pagingParams = null;
			}
			return result;
		} catch (JSONException e) {
			// Parse failures, including a photo that lacks "picture" or "source", are rethrown as
			// IOException with the JSON message.
			throw new IOException("JSONException:" + e.getMessage());
		}
	}

	@Override
	protected final void bindView(View view, Object item) {
		Photo photo = (Photo) item;
		ImageView imageView = (ImageView) view.getTag();
		// Only the small "picture" URL is loaded for the grid. The placeholder drawable shows
		// until that image arrives.
		ImageLoader.getInstance().load(imageView, photo.picture, R.drawable.fb_placeholder);
	}

	@Override
	protected final View createEmptyView(Activity activity) {
		TextView text = new TextView(activity);
		text.setText(R.string.facebook_album_empty);
		return text;
	}

}
