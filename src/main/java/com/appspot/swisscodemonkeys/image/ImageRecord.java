package com.appspot.swisscodemonkeys.image;

import android.net.Uri;

import java.io.OutputStream;

/**
 * Pairs a media store Uri and its file path with the output stream opened for it. The caller
 * closes the stream.
 */
public final class ImageRecord {

	public Uri uri;
	public String path;
	public OutputStream stream;

}
