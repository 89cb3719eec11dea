package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment;
import ch.valneza.disco.ui.screens.main.MainFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;

/**
 * A launch link (the manifest's VIEW filter on the app's scheme) is handled once, after the
 * activity's ON_CREATE, when the deep-link listener is in place.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class LaunchLinkTest {

  /** Launches MainActivity with the link and runs the main looper past the handler's delay. */
  private static ActivityController<MainActivity> launch(String link) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return controller;
  }

  private static long count(MainActivity activity, Class<?> screen) {
    return activity.getSupportFragmentManager().getFragments().stream().filter(screen::isInstance).count();
  }

  @Test
  public void eachKindOfLaunchLinkOpensItsScreenOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HttpServer server = StartApp.serveStartFeed();
    try {
      // Each link comes as a new launch of the activity, as after the user left the app.
      ActivityController<MainActivity> offers = launch("disco://inapp-offers");
      assertEquals(1, count(offers.get(), InAppDetailsContainerFragment.class));
      assertNull(shadowOf(app).getNextStartedActivity());
      offers.pause().stop().destroy();

      // The category opens once the categories are loaded.
      ActivityController<MainActivity> category = launch("disco://open/category?Schweiz");
      StartApp.runUntilRows(category.get().getWindow().getDecorView());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      Fragment main = category.get().getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
      long shown = main.getChildFragmentManager().getFragments().stream()
          .filter(f -> f instanceof FeedsFragment && f.isVisible()
              && String.valueOf(f.getArguments()).contains("name=Schweiz"))
          .count();
      assertEquals(1, shown);
      assertNull(shadowOf(app).getNextStartedActivity());
      category.pause().stop().destroy();

      // A link for another app opens that app's store page, once.
      launch("disco://opencustomschemeapp?marketLink="
          + Uri.encode("https://play.google.com/store/apps/details?id=com.other")).pause().stop().destroy();
      Intent started = shadowOf(app).getNextStartedActivity();
      assertTrue(String.valueOf(started), started.getData().toString().contains("com.other"));
      assertNull(shadowOf(app).getNextStartedActivity());

      MainActivity story = launch("disco://open/story/1001").get();
      assertEquals(1, count(story, StoryDetailsFragment.class));
      assertNull(shadowOf(app).getNextStartedActivity());
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void anAuthorLinkOpensTheAuthorsFeedWhichBackClosesForGood() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    try {
      MainActivity activity = launch("disco://author/6237/Anna-Meier").get();
      StartApp.runUntilRows(activity.getWindow().getDecorView());
      assertEquals(2, count(activity, MainFragment.class));

      // The first back closes the consent layer of a first start, the second the author's feed.
      SheetSteps.back(activity);
      SheetSteps.back(activity);
      assertEquals(1, count(activity, MainFragment.class));
      // The navigator keeps the listener of the main screen that is left, none of the closed one.
      MainFragment main = (MainFragment) SheetSteps.screen(activity);
      assertEquals(1, main.getTopNavigatorController().getPageChangeListeners().stream()
          .filter(listener -> listener.getClass().getName().startsWith(MainFragment.class.getName() + "$"))
          .count());
    } finally {
      server.stop(0);
    }
  }

  @Test
  @Config(qualifiers = "h1200dp") // tall enough for both offers' cards
  public void theOffersLinkShowsEachOffersTextsApart() throws Exception {
    MainActivity activity = launch("disco://inapp-offers").get();
    RecyclerView list = SheetSteps.list(SheetSteps.screen(activity).getView());
    int offers = 0;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (row.findViewById(R.id.aidnTitleTextView) == null) {
        continue;
      }
      offers++;
      List<View> texts = new ArrayList<>();
      for (int id : new int[] {R.id.aidnTitleTextView, R.id.aidnPriceTextView, R.id.aidnDescriptionTextView,
          R.id.aidnBuyButtonTextView}) {
        TextView text = row.findViewById(id);
        assertTrue(text.getText() + " not shown", text.isShown() && text.length() > 0);
        texts.add(text);
      }
      SheetSteps.assertApart(texts.toArray(new View[0]));
    }
    assertEquals(2, offers);
    int[] listAt = new int[2];
    int[] copyrightAt = new int[2];
    list.getLocationInWindow(listAt);
    SheetSteps.screen(activity).getView().findViewById(R.id.fiaCopyright).getLocationInWindow(copyrightAt);
    assertTrue("the copyright lies over the offers", copyrightAt[1] >= listAt[1] + list.getHeight());
    TextView shopTitle = list.findViewById(R.id.iafSubscriptionShopTitle);
    assertTrue("no shop title", shopTitle.isShown() && shopTitle.length() > 0);

    // The shop link, Contact and FAQ open their pages.
    HttpServer server = StartApp.serveStartFeed();
    try {
      list.findViewById(R.id.iafSubscriptionShopDescription).performClick();
      SheetSteps.assertOpensPage(SheetSteps.nextStarted().getDataString(), "aboshop.html");
      SheetSteps.tap(SheetSteps.screen(activity).getView(), "Contact");
      SheetSteps.assertOpensPage(SheetSteps.nextStarted().getDataString(), "contact.html");
      SheetSteps.tap(SheetSteps.screen(activity).getView(), "FAQ");
      SheetSteps.assertOpensPage(SheetSteps.nextStarted().getDataString(), "faq.html");
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void anUnknownLaunchLinkDoesNothing() {
    MainActivity activity = launch("disco://nonsense").get();

    // No VIEW intent is fired again (which on a device relaunches the app) and the main screen stays.
    assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
    assertTrue(String.valueOf(shown), shown instanceof MainFragment);
  }
}
