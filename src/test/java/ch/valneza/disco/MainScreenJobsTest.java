package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ch.valneza.disco.model.domain.DomainCategoryItem;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment;
import ch.valneza.disco.ui.screens.main.widgets.CustomTabLayout;

/** The main screen's jobs from the start: the feed under the top bar, the tabs, pull-to-refresh. */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class MainScreenJobsTest {

  static {
    // As in AppStartTest: work left running after a test must not end the whole test run.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
  }

  private HttpServer server;
  private FragmentActivity activity;

  @Before
  public void startTheApp() throws Exception {
    server = StartApp.serveStartFeed();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    StartApp.runUntilRows(activity.getWindow().getDecorView());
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
    assertTrue(top(firstRow) + firstRow.getHeight() <= activity.getWindow().getDecorView().getHeight());
  }

  @Test
  public void theTabsAreReadableAndSwitchFeeds() {
    CustomTabLayout tabs = activity.findViewById(R.id.tvTabs);
    int background = ((MaterialShapeDrawable) activity.findViewById(R.id.fmToolbarView).getBackground())
        .getFillColor().getDefaultColor();
    TextView sport = (TextView) tabs.getTabAt(2).getView().getChildAt(0);
    assertEquals("Sport", sport.getText().toString());
    int text = ColorUtils.compositeColors(sport.getCurrentTextColor(), background);
    assertTrue(ColorUtils.calculateContrast(text, background) >= 4.5);

    tabs.getTabAt(2).getView().performClick();
    idle(10);

    assertEquals("3", shownFeedCategory().getCategoryId());
  }

  @Test
  public void pullingTheFeedDownReloadsIt() {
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
    idle(3);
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
      idle(1);
    }
    assertFalse(refresh.isRefreshing());
    assertTrue(feed.getChildCount() > 0);
  }

  private DomainCategoryItem shownFeedCategory() {
    FeedsFragment feeds = shownFeeds(activity.getSupportFragmentManager());
    assertNotNull(feeds);
    return (DomainCategoryItem) feeds.requireArguments().getSerializable(FeedsFragment.ARG_FEED_URL);
  }

  private static FeedsFragment shownFeeds(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment.isVisible() && fragment instanceof FeedsFragment) {
        return (FeedsFragment) fragment;
      }
      FeedsFragment child = fragment.isVisible() ? shownFeeds(fragment.getChildFragmentManager()) : null;
      if (child != null) {
        return child;
      }
    }
    return null;
  }

  private static int top(View view) {
    int[] location = new int[2];
    view.getLocationInWindow(location);
    return location[1];
  }

  private static void idle(int rounds) {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
