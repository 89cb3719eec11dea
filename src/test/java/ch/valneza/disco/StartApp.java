package ch.valneza.disco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ch.valneza.disco.ui.screens.MainActivity;

/**
 * The README's start command (build/start.sh): the content backend stand-in (stubs/backend) serves
 * the app's feeds, articles and the rest on 127.0.0.1:8080 (the address in
 * remote_config_defaults.xml); Android's own path creates DiscoApplication from the
 * manifest and launches MainActivity; the main looper runs until the feed rows are shown and the
 * window is saved as a PNG under target/.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    HttpServer server = serveStartFeed();
    try {
      Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View window = activity.getWindow().getDecorView();
      runUntilRows(window);
      shadowOf(Looper.getMainLooper()).idle();
      savePng(window);
    } finally {
      server.stop(0);
    }
  }

  /**
   * Starts the content backend stand-in (stubs/backend, see the README) on 127.0.0.1:8080: menu,
   * categories, feeds, articles, search, push groups, newsletter, tracking and sign-in, answered from
   * its data in stubs/backend/data. AppStartTest and other tests use it too; stop it with stop(0).
   */
  static HttpServer serveStartFeed() throws java.io.IOException {
    return backend.ContentBackend.start();
  }

  /**
   * The feed requests run on background threads; their results come back through the main looper,
   * so it is run until a feed list shows rows (at most 50 rounds, about 10 seconds). AppStartTest
   * uses it too.
   */
  static void runUntilRows(View window) throws InterruptedException {
    for (int i = 0; i < 50 && !hasRows(window); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(200);
    }
  }

  static boolean hasRows(View view) {
    if (view instanceof RecyclerView) {
      return ((RecyclerView) view).getChildCount() > 0;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (hasRows(group.getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  private static void savePng(View window) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    File png = new File("target/app-start.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("App started; screen saved to " + png);
  }
}
