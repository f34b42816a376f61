/*
 * Source of input streams; decodeSampled opens one per decoding pass.
 */
package com.appspot.swisscodemonkeys.image;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StreamOpener {

    InputStream open() throws FileNotFoundException;

}
