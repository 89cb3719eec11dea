package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

/**
 * The article detail, opened from the front feed of the README's start (StartApp.serveStartFeed):
 * the story page is the HTML that the app builds for its web view; Robolectric's web view runs no
 * script, so the test makes the bridge calls that the page's script makes on load.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class ArticleDetailTest {

  static {
    // As in AppStartTest: work left running after a test must not end the whole run.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
  }

  private static final Pattern OVERLAY = Pattern.compile("class=\"overlay\" id=\"([^\"]+)\"");

  @Test
  public void twoArticlesEachShowTheirStoryAreaWithItsOverlays() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    try {
      Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View window = activity.getWindow().getDecorView();
      StartApp.runUntilRows(window);

      for (String title : new String[] {"Lake Zurich freezes over for the first time in decades",
          "New rail tunnel opens between Bern and Thun"}) {
        clickRow(window, title);
        View panel = activity.findViewById(R.id.storyMainPanel);
        ViewGroup parentPanel = activity.findViewById(R.id.parentPanel);
        WebView webView = activity.findViewById(R.id.webView);
        // The story scrolls inside the panel, which takes the screen below the toolbar.
        assertTrue(panel.isShown());
        assertTrue(panel.getHeight() > window.getHeight() / 2);
        assertSame(webView, parentPanel.getChildAt(0));
        assertSame(panel, parentPanel.getParent());
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(title));

        List<View> overlays = loadPage(webView, html);
        assertTrue(html, !overlays.isEmpty());
        for (View overlay : overlays) {
          assertSame(parentPanel, overlay.getParent());
          assertTrue(overlay.isShown());
          assertEquals(parentPanel.getWidth(), overlay.getWidth());
        }
        pressBack(activity);
      }
    } finally {
      server.stop(0);
    }
  }

  /** What the page's script does on load: each overlay slot is reported, then reported ready. */
  static List<View> loadPage(WebView webView, String html) throws InterruptedException {
    StoryDetailsJSObject bridge =
        (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
    List<String> ids = new ArrayList<>();
    Matcher m = OVERLAY.matcher(html);
    for (int position = 400; m.find(); position += 300) {
      ids.add(m.group(1));
      bridge.onScrolledIntoView(m.group(1), String.valueOf(position));
    }
    bridge.onHtmlLoaded();
    run(10);
    for (String id : ids) {
      bridge.onSlotReady(id);
    }
    run(10);
    List<View> overlays = new ArrayList<>();
    for (String id : ids) {
      View overlay = ((View) webView.getParent()).findViewWithTag(id);
      if (overlay != null) {
        overlays.add(overlay);
      }
    }
    return overlays;
  }

  static void clickRow(View window, String title) throws InterruptedException {
    View text = findText(window, title);
    assertNotNull(title, text);
    View row = text;
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.performClick();
    run(15);
  }

  static void pressBack(Activity activity) throws InterruptedException {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    run(5);
  }

  /** Runs the main looper while the app's background work comes back, rounds of 200 ms. */
  static void run(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(200);
    }
  }

  static View findText(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
