package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.run;
import static ch.valneza.disco.SheetSteps.start;
import static ch.valneza.disco.SheetSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import ch.valneza.disco.model.domain.DomainCategoryItem;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment;
import ch.valneza.disco.ui.screens.main.MainFragment;
import ch.valneza.disco.ui.screens.main.widgets.CustomTabLayout;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;

/**
 * The main screen's jobs from the start, as a user does them: the feed under the top bar, the tabs,
 * pull-to-refresh, the menu and search from the menu (data from the backend stand-in).
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class MainScreenJobsTest {

  private HttpServer server;
  private ActivityController<MainActivity> controller;
  private FragmentActivity activity;

  @Before
  public void startTheApp() throws Exception {
    server = StartApp.serveStartFeed();
    controller = Robolectric.buildActivity(MainActivity.class);
    activity = start(controller);
  }

  @After
  public void stopTheServer() {
    server.stop(0);
  }

  @Test
  public void theFirstFeedRowShowsBelowTheTopBar() {
    View appBar = activity.findViewById(R.id.fmToolbarView);
    RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
    View firstRow = feed.getChildAt(0);

    assertTrue(top(firstRow) >= top(appBar) + appBar.getHeight());
    assertTrue(firstRow.getHeight() > 0);
    assertTrue(top(firstRow) < activity.getWindow().getDecorView().getHeight());
    // The update banner shows only on a front-page update, not over the feed from the start.
    assertFalse(activity.findViewById(R.id.ffTapToUpdateContainer).isShown());
  }

  @Test
  public void theTabsAreReadableAndSwitchFeeds() throws Exception {
    CustomTabLayout tabs = activity.findViewById(R.id.tvTabs);
    int background = ((MaterialShapeDrawable) activity.findViewById(R.id.fmToolbarView).getBackground())
        .getFillColor().getDefaultColor();
    TextView sport = (TextView) tabs.getTabAt(2).getView().getChildAt(0);
    assertEquals("Sport", sport.getText().toString());
    int text = ColorUtils.compositeColors(sport.getCurrentTextColor(), background);
    assertTrue(ColorUtils.calculateContrast(text, background) >= 4.5);

    tabs.getTabAt(2).getView().performClick();
    run(5);

    FeedsFragment feeds = shown(activity.getSupportFragmentManager(), FeedsFragment.class);
    assertEquals("3", ((DomainCategoryItem) feeds.requireArguments().getSerializable(FeedsFragment.ARG_FEED_URL)).getCategoryId());
    StartApp.runUntilRows(feeds.requireView());
    assertTrue(StartApp.hasRows(feeds.requireView()));
  }

  @Test
  public void pullingTheFeedDownReloadsIt() throws Exception {
    SwipeRefreshLayout refresh = activity.findViewById(R.id.ffSwipeRefreshView);
    RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
    long time = SystemClock.uptimeMillis();
    refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 160, 20, 0));
    for (int y = 40; y <= 320; y += 20) {
      refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 160, y, 0));
    }
    refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 340, MotionEvent.ACTION_UP, 160, 320, 0));
    assertTrue(refresh.isRefreshing());

    // On a device the next drawn frame ends the spinner's move into place and calls its view's
    // onAnimationEnd, which hands the refresh to the app's listener; Robolectric's view animation
    // runner ends the animation without that call, so the test makes it.
    run(3);
    View spinner = refresh.getChildAt(0) == feed ? refresh.getChildAt(1) : refresh.getChildAt(0);
    try {
      Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
      onAnimationEnd.setAccessible(true);
      onAnimationEnd.invoke(spinner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }

    // The reload comes back through the main looper and ends the refresh with the feed's rows.
    for (int i = 0; i < 50 && refresh.isRefreshing(); i++) {
      run(1);
    }
    assertFalse(refresh.isRefreshing());
    assertTrue(feed.getChildCount() > 0);
  }

  @Test
  public void theMenuButtonOpensTheMenuWithItsRowsAndARowOpensItsCategory() throws Exception {
    View menuButton = activity.findViewById(R.id.tvMenuImageView);
    assertTrue(menuButton.isShown() && menuButton.getWidth() > 0 && menuButton.getHeight() > 0);
    menuButton.performClick();
    run(5);

    RecyclerView menu = activity.findViewById(R.id.fmRecyclerView);
    assertTrue(menu.isShown() && menu.getHeight() > 0);
    View close = activity.findViewById(R.id.fmCloseButton);
    assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
    TextView sport = rowTitled(menu, "Sport");
    assertNotNull(sport);
    assertTrue(sport.getHeight() > 0);

    rowOf(menu, sport).performClick();
    run(10);

    assertFalse(menu.isShown());
    assertEquals("3", shownFeedCategory().getCategoryId());
  }

  @Test
  public void theMenuLogoFromACategoryShowsTheFrontPage() throws Exception {
    ((CustomTabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(2).getView().performClick();
    run(5);
    assertEquals("3", shownFeedCategory().getCategoryId());

    activity.findViewById(R.id.tvMenuImageView).performClick();
    run(5);
    activity.findViewById(R.id.fmTopBarImage).performClick();
    run(10);

    assertEquals("1", shownFeedCategory().getCategoryId());
  }

  @Test
  public void searchFromTheMenuShowsTheResultsAndAResultOpensItsArticle() throws Exception {
    activity.findViewById(R.id.tvMenuImageView).performClick();
    run(5);
    RecyclerView menu = activity.findViewById(R.id.fmRecyclerView);
    EditText query = menu.getChildAt(0).findViewById(R.id.scSearchEditText);
    assertTrue(query.isShown() && query.getHeight() > 0);

    query.setText("glacier");
    query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    RecyclerView results = null;
    TextView result = null;
    for (int i = 0; i < 50 && result == null; i++) {
      run(1);
      results = activity.findViewById(R.id.fsRecyclerView);
      result = results == null ? null : rowTitled(results, "Glacier museum opens in Zermatt");
    }
    assertNotNull(result);
    assertTrue(results.isShown() && result.isShown() && result.getHeight() > 0);

    rowOf(results, result).performClick();
    run(10);

    StoryDetailsFragment article = shown(activity.getSupportFragmentManager(), StoryDetailsFragment.class);
    assertNotNull(article);
    assertEquals("1004", article.requireArguments().getString("storyId"));
  }

  @Test
  public void searchOpenWhenTheScreenIsRecreatedShowsTheResultsAndAResultOpensItsArticle() throws Exception {
    // The main screen's own search, open when the screen is recreated (as on a rotation), opens
    // again.
    shown(activity.getSupportFragmentManager(), MainFragment.class).setSearchWasOpened(true);
    controller.recreate();
    activity = controller.get();
    run(5);

    EditText query = activity.findViewById(R.id.tvSearchEditText);
    assertTrue(query.isShown());
    query.setText("glacier");
    query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    RecyclerView results = activity.findViewById(R.id.vsRecyclerView);
    TextView result = null;
    for (int i = 0; i < 50 && result == null; i++) {
      run(1);
      result = rowTitled(results, "Glacier museum opens in Zermatt");
    }
    assertNotNull(result);
    assertTrue(results.isShown() && result.isShown());

    rowOf(results, result).performClick();
    run(10);

    StoryDetailsFragment article = shown(activity.getSupportFragmentManager(), StoryDetailsFragment.class);
    assertNotNull(article);
    assertEquals("1004", article.requireArguments().getString("storyId"));
  }

  /** Robolectric's web view keeps no record of the timers of its pages; this one does. */
  @Implements(WebView.class)
  public static class TimersWebView extends ShadowWebView {
    static boolean timersPaused;

    @Implementation
    protected void pauseTimers() {
      timersPaused = true;
    }

    @Implementation
    protected void resumeTimers() {
      timersPaused = false;
    }
  }

  @Test
  @Config(shadows = TimersWebView.class)
  public void aPagesTimersPauseWhileTheAppIsInTheBackground() throws Exception {
    tap(activity.findViewById(R.id.ffRecyclerView), "About this app");
    assertFalse(TimersWebView.timersPaused);

    controller.pause().stop();
    run(5);
    assertTrue(TimersWebView.timersPaused);

    controller.start().resume();
    run(5);
    assertFalse(TimersWebView.timersPaused);
  }

  @Test
  public void aLinkTeaserOpensItsPageBelowAHeaderWhoseCloseButtonGoesBack() throws Exception {
    tap(activity.findViewById(R.id.ffRecyclerView), "About this app");

    View header = activity.findViewById(R.id.fwHeaderContainer);
    View close = activity.findViewById(R.id.wfCloseButtonView);
    WebView page = activity.findViewById(R.id.wfWebView);
    assertTrue(header.isShown() && activity.findViewById(R.id.wfHeaderTextView).isShown());
    assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
    assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:8080/pages/about.html?"));
    // Robolectric hands a web view's frame to the missing browser engine: its size is the measured one.
    View window = activity.getWindow().getDecorView();
    assertEquals(top(header) + header.getHeight(), top(page));
    assertEquals(window.getWidth(), page.getMeasuredWidth());
    assertTrue(top(page) + page.getMeasuredHeight() >= top(activity.findViewById(R.id.wfBottomNavigationView)));

    close.performClick();
    run(5);
    assertNull(activity.findViewById(R.id.wfWebView));
    assertTrue(activity.findViewById(R.id.ffRecyclerView).isShown());
  }

  /** The text view in the list's rows that shows the given text, or null. */
  private static TextView rowTitled(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = rowTitled(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static View rowOf(RecyclerView list, View view) {
    while (view.getParent() != list) {
      view = (View) view.getParent();
    }
    return view;
  }

  private DomainCategoryItem shownFeedCategory() {
    FeedsFragment feeds = shown(activity.getSupportFragmentManager(), FeedsFragment.class);
    assertNotNull(feeds);
    return (DomainCategoryItem) feeds.requireArguments().getSerializable(FeedsFragment.ARG_FEED_URL);
  }

  /** The shown fragment of the given class, or null. */
  private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment.isVisible()) {
        T found = type.isInstance(fragment) ? type.cast(fragment) : shown(fragment.getChildFragmentManager(), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static int top(View view) {
    int[] location = new int[2];
    view.getLocationInWindow(location);
    return location[1];
  }
}
