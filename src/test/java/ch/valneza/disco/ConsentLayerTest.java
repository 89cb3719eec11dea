package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import ch.brivetro.digital.BeagleNative;
import ch.valneza.disco.ui.screens.MainActivity;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On a first start with the CMP on (the tracking SDK's settings name a vendor list), the consent
 * layer shows; nothing is tracked until the user accepts, then tracking goes out.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class ConsentLayerTest {

  static {
    // As in AppStartTest: work left running after a test must not end the whole test run.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
  }

  private static final String SETTINGS = "{\"endpoints\":{"
      + "\"default\":\"http://127.0.0.1:8080/brivetro/events/{topic}\","
      + "\"cmp_gvl\":\"http://127.0.0.1:8080/cmp/gvl.json\","
      + "\"cmp\":\"http://127.0.0.1:8080/cmp/config.json\"}}";
  private static final String GVL = "{\"vendorListVersion\":1,\"tcfPolicyVersion\":2,"
      + "\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store\"}},"
      + "\"vendors\":{\"580\":{\"id\":580,\"name\":\"A\",\"purposes\":[1]},"
      + "\"828\":{\"id\":828,\"name\":\"B\",\"purposes\":[1]}}}";

  @Test
  public void theConsentLayerShowsOnAFirstStartAndAcceptingLetsTrackingGoOut() throws Exception {
    AtomicInteger eventPosts = new AtomicInteger();
    // The start's local server, with the tracking SDK's settings, the consent vendor list and
    // config, and the SDK's event endpoint.
    HttpServer server = StartApp.serveStartFeed();
    HttpHandler consentAndTracking = exchange -> {
      String path = exchange.getRequestURI().getPath();
      String body = path.endsWith("/sdk.json") ? SETTINGS
          : path.equals("/cmp/gvl.json") ? GVL
          : path.equals("/cmp/config.json") || path.startsWith("/brivetro/events/") ? "{}" : null;
      if (path.startsWith("/brivetro/events/")) {
        eventPosts.incrementAndGet();
      }
      if (body == null) {
        exchange.sendResponseHeaders(404, -1);
      } else {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(bytes);
        }
      }
      exchange.close();
    };
    server.createContext("/brivetro/", consentAndTracking);
    server.createContext("/cmp/", consentAndTracking);
    try {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      DialogFragment layer = null;
      for (int i = 0; i < 50 && layer == null; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(100);
        layer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CMP_dialog");
      }
      assertNotNull("consent layer shown", layer);
      assertFalse(BeagleNative.hasConsent());
      assertEquals("nothing tracked before the choice", 0, eventPosts.get());

      View accept = layer.getDialog().findViewById(R.id.csalAcceptAllButton);
      assertEquals(View.VISIBLE, accept.getVisibility());
      accept.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(BeagleNative.hasConsent());
      int before = eventPosts.get();

      // The user turns the phone (the feed shows its category again) and leaves the app, which
      // flushes what the tracker collected.
      controller.recreate();
      StartApp.runUntilRows(controller.get().getWindow().getDecorView());
      controller.pause().stop();
      for (int i = 0; i < 50 && eventPosts.get() == before; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(100);
      }
      assertTrue("tracking sent", eventPosts.get() > before);
    } finally {
      server.stop(0);
    }
  }
}
