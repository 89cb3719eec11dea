package ch.valneza.disco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.valneza.disco.ui.screens.MainActivity;

/**
 * The README's start command (build/start.sh): Android's own path creates DiscoApplication from
 * the manifest and launches MainActivity; the main looper settles and the window is saved as a
 * PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DiscoApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  static {
    // On a device the app's crash handler hands crashes on to Android's default handler; this JVM
    // has none, so work left running after the test (feed requests) would end the whole test run.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
  }

  @Test
  public void start() throws Exception {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View window = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    File png = new File("target/app-start.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("App started; screen saved to " + png);
  }
}
