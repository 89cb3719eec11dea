package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.brivetro.digital.cmpsdk.ConsentDialogFragment;
import ch.valneza.disco.ui.screens.MainActivity;

/** A user's steps through the sheets, settings and prompts, shared by their tests. */
final class SheetSteps {

  private SheetSteps() {
  }

  /** Runs the main looper while the background work (feeds, sign-in, lists) comes back. */
  static void idle() throws InterruptedException {
    for (int i = 0; i < 6; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(100);
    }
  }

  /** Runs the main looper while the app's background work comes back, rounds of 200 ms. */
  static void run(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      Thread.sleep(200);
    }
  }

  static Fragment screen(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
  }

  static DialogFragment dialog(MainActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      // The consent layer of a first start stands beside the screen's own dialogs.
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
          && !(fragment instanceof ConsentDialogFragment)) {
        return (DialogFragment) fragment;
      }
    }
    return null;
  }

  static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static String textOf(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The first list that shows rows. */
  static RecyclerView list(View view) {
    if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = list(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the row or button that shows the text, as a finger on the text would. */
  static void tap(View root, String text) throws InterruptedException {
    View view = find(root, text);
    // A row further down the list is scrolled to first.
    RecyclerView list = list(root);
    for (int i = 0; view == null && list != null && i < 10; i++) {
      list.scrollBy(0, list.getHeight() / 2);
      idle();
      view = find(root, text);
    }
    assertNotNull("no \"" + text + "\" shown", view);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
    idle();
  }

  /** The back key, pressed and let go, as MainActivity's own handling gets it. */
  static void pressBack(Activity activity) {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  static void back(MainActivity activity) throws InterruptedException {
    pressBack(activity);
    idle();
  }

  /** Each view has a size on screen and lies over none of the others. */
  static void assertApart(View... views) {
    List<Rect> shown = new ArrayList<>();
    for (View view : views) {
      int[] at = new int[2];
      view.getLocationInWindow(at);
      Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
      assertFalse(view + " has no size", box.isEmpty());
      for (Rect other : shown) {
        assertFalse(box + " lies over " + other, Rect.intersects(box, other));
      }
      shown.add(box);
    }
  }

  /** The app opened the stand-in's local page, and the stand-in answers it. */
  static void assertOpensPage(String url, String page) throws IOException {
    assertEquals("http://127.0.0.1:8080/pages/" + page, Uri.parse(url).buildUpon().clearQuery().build().toString());
    assertEquals(url, 200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
  }

  /** The rows of a list, top to bottom, are each shown in full below the one before. */
  static void assertRowsReadable(RecyclerView list) {
    assertTrue("no rows", list.getChildCount() > 1);
    int bottom = 0;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      assertTrue("row " + i + " overlaps the one before", row.getTop() >= bottom);
      assertTrue("row " + i + " fills the list", row.getHeight() > 0 && row.getHeight() < list.getHeight() / 2);
      bottom = row.getBottom();
    }
  }

  static MainActivity start(ActivityController<MainActivity> controller) throws InterruptedException {
    MainActivity activity = controller.setup().get();
    StartApp.runUntilRows(activity.getWindow().getDecorView());
    return activity;
  }

  /** Opens the top bar's account sheet. */
  static View accountSheet(MainActivity activity) throws InterruptedException {
    activity.findViewById(R.id.tvMyAccountImageView).performClick();
    idle();
    return screen(activity).getView();
  }

  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * Signs in as the local reader: the account sheet's "Log in" opens the sign-in page in the
   * browser; the reader sends its form there, and the browser hands the page's answer back to the
   * app.
   */
  static void signIn(ActivityController<MainActivity> controller) throws Exception {
    tap(accountSheet(controller.get()), "Log in");
    Uri page = nextStarted().getData();
    StringBuilder form = new StringBuilder("email=leser%40disco.local&password=disco");
    for (String name : page.getQueryParameterNames()) {
      form.append('&').append(name).append('=')
          .append(URLEncoder.encode(page.getQueryParameter(name), StandardCharsets.UTF_8));
    }
    browse(controller, "http://127.0.0.1:8080" + page.getPath(), form.toString());
    back(controller.get());
  }

  /**
   * The browser opens the page (sending the form, if one is given), keeping the server's cookies as
   * a browser does, and hands the page's redirect back to the app.
   */
  static void browse(ActivityController<MainActivity> controller, String url, String form) throws Exception {
    if (CookieHandler.getDefault() == null) {
      CookieHandler.setDefault(new CookieManager());
    }
    HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
    page.setInstanceFollowRedirects(false);
    if (form != null) {
      page.setDoOutput(true);
      try (OutputStream out = page.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    String answer = page.getHeaderField("Location");
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(answer)));
    for (int i = 0; i < 4; i++) {
      idle();
    }
  }
}
