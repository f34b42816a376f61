package com.appspot.swisscodemonkeys.steam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the manifest's launcher activity through SteamApp, lets it settle and writes
 * a PNG of its window to target/. Run with mvn test -Dtest=StartSteam.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSteam {
  @Test
  public void start() throws Exception {
    Steam steam = Robolectric.buildActivity(Steam.class).setup().get();
    ShadowLooper.idleMainLooper();
    View window = steam.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    File file = new File("target/steam.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Steamy Window's window: " + file);
  }
}
