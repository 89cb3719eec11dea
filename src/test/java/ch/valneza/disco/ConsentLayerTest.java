package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.cmpsdk.ConsentManager;
import ch.valneza.disco.ui.screens.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On a first start with the CMP on (the tracking SDK's settings name a vendor list), the consent
 * layer shows; nothing is tracked until the user accepts, then tracking goes out; Reject all
 * stores no consent.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class ConsentLayerTest {

  /**
   * The tracking events the backend stand-in has received (its /tracking/received log) that were
   * tracked from the second {@code since} on. The tracker of an earlier test's app can still flush
   * what it collected (15 s timer) to the stand-in of this test, which shares its port.
   */
  private static int eventsReceived(long since) throws Exception {
    try (InputStream in = new URL("http://127.0.0.1:8080/tracking/received").openStream()) {
      int events = 0;
      for (JsonElement request : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
        JsonObject sent = request.getAsJsonObject();
        if (sent.get("path").getAsString().contains("/events/")) {
          for (JsonElement event : JsonParser.parseString(sent.get("body").getAsString()).getAsJsonArray()) {
            events += event.getAsJsonObject().get("ts").getAsLong() >= since ? 1 : 0;
          }
        }
      }
      return events;
    }
  }

  /** Waits for the next second and returns it, so that events tracked before it are told apart. */
  private static long nextSecond() throws InterruptedException {
    long now = System.currentTimeMillis();
    Thread.sleep(1000 - now % 1000);
    return now / 1000 + 1;
  }

  /** The consent layer, once the CMP has started and shown it. */
  private static DialogFragment layer(MainActivity activity) throws Exception {
    DialogFragment layer = null;
    for (int i = 0; i < 50 && layer == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(100);
      layer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CMP_dialog");
    }
    assertNotNull("consent layer shown", layer);
    return layer;
  }

  @Test
  public void theConsentLayerShowsOnAFirstStartAndAcceptingLetsTrackingGoOut() throws Exception {
    // The backend stand-in serves the tracking SDK's settings, the consent layer's config and
    // vendor list, and logs the events it receives.
    HttpServer server = StartApp.serveStartFeed();
    long since = nextSecond();
    try {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      DialogFragment layer = layer(controller.get());
      assertFalse(BeagleNative.hasConsent());
      assertEquals("nothing tracked before the choice", 0, eventsReceived(since));

      View accept = layer.getDialog().findViewById(R.id.csalAcceptAllButton);
      assertEquals(View.VISIBLE, accept.getVisibility());
      accept.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(BeagleNative.hasConsent());
      int before = eventsReceived(since);

      // The user turns the phone (the feed shows its category again) and leaves the app, which
      // flushes what the tracker collected.
      controller.recreate();
      StartApp.runUntilRows(controller.get().getWindow().getDecorView());
      controller.pause().stop();
      for (int i = 0; i < 50 && eventsReceived(since) == before; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(100);
      }
      assertTrue("tracking sent", eventsReceived(since) > before);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void rejectAllAfterSwitchingAPurposeOnStoresNoConsentAndTracksNothing() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    long since = nextSecond();
    try {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      Dialog layer = layer(controller.get()).getDialog();
      layer.findViewById(R.id.csalCustomiseChoiceButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView purposes = layer.findViewById(R.id.cscsPuprosesRecyclerView);
      // The first purpose's toggle: Off, On.
      ((ViewGroup) purposes.getChildAt(0).findViewById(R.id.csrcToggleButton)).getChildAt(1).performClick();
      Button rejectAll = layer.findViewById(R.id.cscsBackToMainPageOrRejectAllButton);
      assertEquals("Reject all", rejectAll.getText().toString());
      rejectAll.performClick();
      shadowOf(Looper.getMainLooper()).idle();

      assertFalse(ConsentManager.INSTANCE.hasPurposeConsent(1));
      assertFalse(BeagleNative.hasConsent());
      controller.pause().stop();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertEquals("nothing tracked", 0, eventsReceived(since));
    } finally {
      server.stop(0);
    }
  }
}
