package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.assertOpensPage;
import static ch.valneza.disco.SheetSteps.dialog;
import static ch.valneza.disco.SheetSteps.find;
import static ch.valneza.disco.SheetSteps.idle;
import static ch.valneza.disco.SheetSteps.nextStarted;
import static ch.valneza.disco.SheetSteps.screen;
import static ch.valneza.disco.SheetSteps.start;
import static ch.valneza.disco.SheetSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment;
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment;
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment;
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment;

/** The prompts (review, location, board, login) and the gift sheet, each opened as the app does. */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class PromptsTest {

  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    server = StartApp.serveStartFeed();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /** Starts the app with one remote alert that is due on the first app open. */
  private MainActivity startWithAlert(String json) throws Exception {
    FirebaseRemoteConfig.getInstance().setLocalValues(Collections.singletonMap("showAlertConfig_Test", json));
    MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
    idle();
    return activity;
  }

  private static View shown(DialogFragment prompt) {
    return prompt.getDialog().getWindow().getDecorView();
  }

  @Test
  public void theReviewPromptAsksAndLeadsToTheFeedbackMail() throws Exception {
    MainActivity activity = startWithAlert("{\"type\":\"board_review\",\"predicate\":\"app_open >= 1\"}");
    DialogFragment prompt = dialog(activity);
    assertTrue(prompt instanceof AppReviewPromptDialogFragment);
    assertNotNull(find(shown(prompt), "How do you like Disco?"));
    assertNotNull(find(shown(prompt), "Yes, I like it"));

    tap(shown(prompt), "Not really");
    assertNotNull(find(shown(prompt), "What can we do better?"));
    TextView feedback = shown(prompt).findViewById(R.id.fpAppReviewFeedbackDescription);
    assertTrue(feedback.getText().toString().endsWith("feedback@example.invalid"));
    tap(shown(prompt), "Later");
    assertNull(dialog(activity));
  }

  @Test
  public void theLocationPromptAsksForTheLocation() throws Exception {
    MainActivity activity = startWithAlert("{\"type\":\"board_location\",\"predicate\":\"app_open >= 1\"}");
    DialogFragment prompt = dialog(activity);
    assertTrue(prompt instanceof LocationPromptDialogFragment);
    assertNotNull(find(shown(prompt), "News from your region"));
    assertNotNull(find(shown(prompt), "Get news from your region: allow location access."));
    assertNotNull(find(shown(prompt), "Allow location"));
    // The device's browser takes web links.
    ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packages.addActivityIfNotPresent(browser);
    IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
    web.addCategory(Intent.CATEGORY_DEFAULT);
    web.addDataScheme("http");
    packages.addIntentFilterForActivity(browser, web);
    tap(shown(prompt), "Privacy policy");
    assertOpensPage(nextStarted().getDataString(), "privacy.html");

    tap(shown(prompt), "Not now");
    assertNull(dialog(activity));
  }

  @Test
  public void theBoardShowsItsMessageAndOpensItsLink() throws Exception {
    MainActivity activity = startWithAlert("{\"type\":\"board_generic\",\"predicate\":\"app_open >= 1\","
        + "\"title\":\"Our new app\",\"text\":\"Try it\",\"button_label\":\"Open\",\"cancel_button\":\"Later\","
        + "\"button_custom_url\":\"http://127.0.0.1:8080/pages/about.html\"}");
    DialogFragment prompt = dialog(activity);
    assertTrue(prompt instanceof GenericNotificationBoardDialogFragment);
    assertNotNull(find(shown(prompt), "Our new app"));
    assertNotNull(find(shown(prompt), "Try it"));
    assertNotNull(find(shown(prompt), "Later"));

    tap(shown(prompt), "Open");
    assertNull(dialog(activity));
    assertTrue(screen(activity) instanceof WebViewFragment);
  }

  @Test
  public void theLoginPromptOffersLoginAndRegistration() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("disco://bookmarks"));
    MainActivity activity = start(Robolectric.buildActivity(MainActivity.class, link));
    idle();
    DialogFragment prompt = dialog(activity);
    assertTrue(prompt instanceof RequireLoginBottomSheetDialogFragment);
    assertNotNull(find(shown(prompt), "Save articles"));

    // The register link is the marked part of its text, without the markers.
    TextView register = shown(prompt).findViewById(R.id.fbrlCloseButton);
    Spanned text = (Spanned) register.getText();
    assertEquals("No account yet? Register now", text.toString());
    ClickableSpan link2 = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    assertEquals("Register now", text.subSequence(text.getSpanStart(link2), text.getSpanEnd(link2)).toString());

    tap(shown(prompt), "Log in");
    assertTrue(nextStarted().getDataString().startsWith("http://127.0.0.1:8080/oidc/login?"));
    assertNull(dialog(activity));
  }

  @Test
  public void theGiftSheetOffersTheSubscriptionAndSignIn() throws Exception {
    MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
    SheetSteps.list(screen(activity).getView()).getChildAt(0).performClick();
    idle();
    assertTrue(screen(activity) instanceof StoryDetailsFragment);
    // The button acts once the article has come back from the backend.
    View giftButton = activity.findViewById(R.id.fsdcGiftImageView);
    for (int i = 0; i < 10 && screen(activity) instanceof StoryDetailsFragment; i++) {
      giftButton.performClick();
      idle();
    }

    BottomSheetGiftInfoFragment gift = (BottomSheetGiftInfoFragment) screen(activity);
    View sheet = gift.getView();
    assertEquals(View.GONE, sheet.findViewById(R.id.fggProgressContainer).getVisibility());
    assertNotNull(find(sheet, "Subscribe and give articles"));
    assertNotNull(find(sheet, "To the subscription shop"));
    // The marked part of the text links to the gift info page.
    Spanned text = (Spanned) ((TextView) sheet.findViewById(R.id.fggDescriptionTextView)).getText();
    assertEquals("With a subscription you can give 5 articles a month. How it works", text.toString());
    ClickableSpan info = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    assertEquals("How it works", text.subSequence(text.getSpanStart(info), text.getSpanEnd(info)).toString());

    tap(sheet, "Sign in");
    assertTrue(nextStarted().getDataString().startsWith("http://127.0.0.1:8080/oidc/login?"));
  }
}
