package ch.valneza.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.disco.ui.screens.main.MainFragment;

import java.time.Duration;
import java.util.Locale;

@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class AppStartTest {

  @Test
  public void appStartsFromItsManifestAndShowsTheMainFragmentWithTheFeed() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      assertTrue(RuntimeEnvironment.getApplication() instanceof DiscoApplication);
      assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
      Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
      assertTrue(shown instanceof MainFragment);

      // The menu, categories and front feed load on background threads and come back through
      // the main looper.
      View window = activity.getWindow().getDecorView();
      StartApp.runUntilRows(window);
      assertTrue(StartApp.hasRows(window));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void theLaunchIntentsDeepLinkOpensItsScreen() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("disco://inapp-offers"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    // The deep-link handler posts its navigation 300 ms later.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.amMainContentContainer);
    assertTrue(String.valueOf(shown), shown instanceof InAppDetailsContainerFragment);
  }

  @Test
  public void theGermanTargetRunsInGerman() {
    DiscoApplication app = (DiscoApplication) RuntimeEnvironment.getApplication();
    assertEquals(Locale.GERMAN, app.getUnityTargetConfig().getUnityDomainConfig().getTenantLocale());
  }
}
