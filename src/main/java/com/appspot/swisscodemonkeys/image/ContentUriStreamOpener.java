/*
 * Opens an input stream for a Uri through the context's content resolver, so a decoder can reopen
 * the same source whenever it needs a fresh stream.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

final class ContentUriStreamOpener implements StreamOpener {

	  final Context context;
	  final Uri uri;

	  ContentUriStreamOpener(Context context, Uri uri) {
		  this.context = context;
		  this.uri = uri;
	  }

	  @Override
	  public InputStream open() throws FileNotFoundException {
		  return context.getContentResolver().openInputStream(uri);
	  }

	}
