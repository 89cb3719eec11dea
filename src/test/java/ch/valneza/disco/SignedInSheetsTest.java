package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.accountSheet;
import static ch.valneza.disco.SheetSteps.assertApart;
import static ch.valneza.disco.SheetSteps.assertOpensPage;
import static ch.valneza.disco.SheetSteps.back;
import static ch.valneza.disco.SheetSteps.browse;
import static ch.valneza.disco.SheetSteps.dialog;
import static ch.valneza.disco.SheetSteps.find;
import static ch.valneza.disco.SheetSteps.idle;
import static ch.valneza.disco.SheetSteps.nextStarted;
import static ch.valneza.disco.SheetSteps.screen;
import static ch.valneza.disco.SheetSteps.signIn;
import static ch.valneza.disco.SheetSteps.start;
import static ch.valneza.disco.SheetSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;

/** What the signed-in reader (no subscription) gets: dark mode, saved articles, reading history. */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class SignedInSheetsTest {

  private HttpServer server;
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void signInToTheApp() throws Exception {
    server = StartApp.serveStartFeed();
    controller = Robolectric.buildActivity(MainActivity.class);
    activity = start(controller);
    signIn(controller);
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void darkModeTurnsTheScreenDark() throws Exception {
    tap(accountSheet(activity), "Settings");
    tap(screen(activity).getView(), "Dark mode");
    tap(screen(activity).getView(), "On");

    // The app is recreated in the night mode: its screen now draws dark.
    MainActivity dark = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    assertEquals(Configuration.UI_MODE_NIGHT_YES,
        dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    View window = dark.getWindow().getDecorView();
    Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screen));
    int pixel = screen.getPixel(window.getWidth() / 2, window.getHeight() - 2);
    assertTrue(Integer.toHexString(pixel), Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 64);
  }

  @Test
  public void savedArticlesListTheBookmarkedStory() throws Exception {
    SheetSteps.list(screen(activity).getView()).getChildAt(0).performClick();
    idle();
    assertTrue(screen(activity) instanceof StoryDetailsFragment);
    activity.findViewById(R.id.vstBookmarkImageView).performClick();
    idle();
    back(activity);

    tap(accountSheet(activity), "Saved articles");
    idle();
    BottomSheetBookmarksFragment bookmarks = (BottomSheetBookmarksFragment) screen(activity);
    View sheet = bookmarks.getView();
    assertNotNull(find(sheet, "Saved articles"));
    assertEquals(View.GONE, sheet.findViewById(R.id.fsbNoBookmarksContainer).getVisibility());
    RecyclerView list = sheet.findViewById(R.id.fsbRecyclerView);
    assertTrue(list.getAdapter().getItemCount() >= 1);
  }

  @Test
  public void bookmarkBarShowsItsTextsApartAndClosesItselfAfterFiveSeconds() throws Exception {
    List<Throwable> thrown = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
    SheetSteps.list(screen(activity).getView()).getChildAt(0).performClick();
    idle();
    activity.findViewById(R.id.vstBookmarkImageView).performClick();
    idle();
    View window = activity.getWindow().getDecorView();
    View title = find(window, "Article saved");
    assertApart(title, find(window, "See all"), window.findViewById(R.id.tsbCloseImageView));

    // The bar's own timed close, 5 s after it showed, from a background thread.
    Thread.sleep(5000);
    idle();
    Thread.setDefaultUncaughtExceptionHandler(before);
    assertFalse(title.isAttachedToWindow());
    assertTrue(thrown.toString(), thrown.isEmpty());
  }

  @Test
  public void aReadArticleShowsTheReadMarkOnItsTeaser() throws Exception {
    SheetSteps.list(screen(activity).getView()).getChildAt(0).performClick();
    idle();
    back(activity);
    // Signed in, the read is posted to the backend first; the mark shows once its answer is stored.
    View teaser = SheetSteps.list(screen(activity).getView()).getChildAt(0);
    for (int i = 0; i < 50 && !teaser.findViewById(R.id.iaReadImageView).isShown(); i++) {
      SheetSteps.run(1);
      teaser = SheetSteps.list(screen(activity).getView()).getChildAt(0);
    }
    assertTrue(teaser.findViewById(R.id.iaReadImageView).isShown());
  }

  @Test
  public void profileNewsletterAndDeleteAccountOpenTheirPages() throws Exception {
    tap(accountSheet(activity), "Profile");
    assertOpensPage(nextStarted().getDataString(), "account.html");
    tap(screen(activity).getView(), "Newsletter");
    WebView newsletter = screen(activity).getView().findViewById(R.id.wfWebView);
    assertOpensPage(shadowOf(newsletter).getLastLoadedUrl(), "newsletter.html");
    back(activity);
    tap(screen(activity).getView(), "Settings");
    tap(screen(activity).getView(), "Delete account");
    assertOpensPage(nextStarted().getDataString(), "delete-account.html");
  }

  @Test
  public void logoutSignsTheReaderOut() throws Exception {
    tap(accountSheet(activity), "Logout");
    // The browser opens the sign-in server's logout page, which sends it back to the app.
    browse(controller, nextStarted().getData().toString(), null);
    assertNotNull(find(accountSheet(activity), "Log in"));
  }

  @Test
  public void readingHistoryAsksTheReaderWithoutSubscriptionToSubscribe() throws Exception {
    tap(accountSheet(activity), "Reading history");
    DialogFragment prompt = dialog(activity);
    assertTrue(prompt instanceof RequireLoginBottomSheetDialogFragment);
    View shown = prompt.getDialog().getWindow().getDecorView();
    assertNotNull(find(shown, "Subscribe to see the articles you have read."));
    assertEquals(View.GONE, shown.findViewById(R.id.fbrlCloseButton).getVisibility());

    tap(shown, "To the subscriptions");
    assertTrue(screen(activity) instanceof InAppDetailsContainerFragment);
  }
}
