package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.find;
import static ch.valneza.disco.SheetSteps.nextStarted;
import static ch.valneza.disco.SheetSteps.pressBack;
import static ch.valneza.disco.SheetSteps.run;
import static ch.valneza.disco.SheetSteps.screen;
import static ch.valneza.disco.SheetSteps.signIn;
import static ch.valneza.disco.SheetSteps.start;
import static ch.valneza.disco.SheetSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.data.AdState;
import ch.valneza.unity.sdk.model.data.CommunityData;
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus;
import ch.valneza.unitystory.di.UnityStoryInjector;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel;

/**
 * The article detail, opened from the front feed of the README's start (StartApp.serveStartFeed):
 * the story page is the HTML that the app builds for its web view; Robolectric's web view runs no
 * script, so the test makes the bridge calls that the page's script makes on load.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class ArticleDetailTest {

  private static final Pattern OVERLAY = Pattern.compile("class=\"overlay\" id=\"([^\"]+)\"");

  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    server = StartApp.serveStartFeed();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void twoArticlesEachShowTheirStoryAreaWithItsOverlays() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    View window = activity.getWindow().getDecorView();

    for (String title : new String[] {"Lake Zurich freezes over for the first time in decades",
        "Local club wins the cup after a penalty shoot-out"}) {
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
      run(5);
    }
  }

  @Test
  public void theInlineSlideshowOpensFullscreenAndCloses() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    openArticle(activity, "Lake Zurich freezes over for the first time in decades");

    // The slide on show: its image box above its caption, the counter on the image.
    ViewPager pager = activity.findViewById(R.id.usisViewPager);
    View slide = null;
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (Integer.valueOf(pager.getCurrentItem()).equals(pager.getChildAt(i).getTag(R.id.uaslCaptionTextView))) {
        slide = pager.getChildAt(i);
      }
    }
    assertTrue(slide.isShown());
    View image = slide.findViewById(R.id.uaslImageView);
    View counter = slide.findViewById(R.id.uaslPageCounterTextView);
    View caption = slide.findViewById(R.id.uaslCaptionTextView);
    assertEquals("1 / 2", ((TextView) counter).getText().toString());
    assertTrue(image.getHeight() > 0 && caption.getTop() >= image.getBottom());
    assertTrue(counter.getBottom() <= caption.getTop());

    image.performClick();
    run(5);
    ViewPager fullscreen = activity.findViewById(R.id.usffViewPager);
    assertTrue(fullscreen.isShown() && fullscreen.getHeight() > 0 && fullscreen.getChildCount() > 0);
    assertTrue(activity.findViewById(R.id.usffPageCounterTextView).isShown());

    activity.findViewById(R.id.usffCloseImageView).performClick();
    run(5);
    View stillThere = activity.findViewById(R.id.usffViewPager);
    assertTrue(stillThere == null || !stillThere.isShown());
    assertTrue(activity.findViewById(R.id.storyMainPanel).isShown());
  }

  @Test
  public void anArticlesAdSlotsAskForTheirUnitsAndCollapseOnNoFillAndAnArticleWithAdsOffHasNone() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    List<View> overlays = openArticle(activity, "Lake Zurich freezes over for the first time in decades");
    // Scrolled down, the slots come into view and load: the wideboard above the text, a rectangle below it.
    activity.findViewById(R.id.storyMainPanel).scrollTo(0, 600);
    run(5);
    List<String> units = new ArrayList<>();
    for (View overlay : overlays) {
      if (overlay instanceof UnityWaterfallAdView) {
        UnityWaterfallAdView slot = (UnityWaterfallAdView) overlay;
        UnityAdView dfp = slot.findViewById(R.id.iuwaRectangleUnityAdView);
        units.add(dfp.getAdViewModel().getFullAdUnitId());
        // No fill ends the slot's requests and folds it away.
        assertSame(AdState.None.INSTANCE, slot.getAdState());
        assertEquals(0, slot.getHeight());
      }
    }
    assertEquals(List.of("/disco/app/inside-full-top/schweiz", "/disco/app/inside-full-content-pos1/schweiz"), units);

    pressBack(activity);
    run(5);
    // This article's data gives it ad slots too, but its ads are off.
    clickRow(activity.getWindow().getDecorView(), "New rail tunnel opens between Bern and Thun");
    WebView webView = activity.findViewById(R.id.webView);
    String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
    assertTrue(html.contains("Bern and Thun") && !html.contains("adview-"));
  }

  @Test
  public void aMissingArticleShowsItsMessageAndCanBeLeft() throws Exception {
    // A link to an article that the server doesn't have (404).
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("disco://open/story/9999"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    run(15);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("The article could not be loaded.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

    // OK leaves the article; its view goes away without a crash.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    run(5);
    assertTrue(!dialog.isShowing());
    assertEquals(null, activity.findViewById(R.id.storyMainPanel));
  }

  @Test
  public void aLinkTeaserWithAnEmbedShowsItsPage() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    View window = activity.getWindow().getDecorView();

    // The front feed's link teaser whose content asks for its embed (useEmbedUrl).
    RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
    WebView embed = null;
    for (int i = 0; embed == null && i < feed.getAdapter().getItemCount(); i++) {
      feed.scrollToPosition(i);
      run(1);
      embed = findLoadedWebView(feed);
    }
    assertNotNull(embed);
    assertTrue(embed.isShown());
    // The page built from the asset template: the embed framed at its URL.
    String page = shadowOf(embed).getLastLoadDataWithBaseURL().data;
    assertTrue(page, page.contains("<iframe src=\"http://127.0.0.1:8080/pages/weather.html"));
    assertTrue(page, !page.contains("&src&") && !page.contains("&css&") && !page.contains("&height&"));
  }

  @Test
  public void sharingAnArticleHandsOnItsWholeUrl() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    clickRow(activity.getWindow().getDecorView(), "Lake Zurich freezes over for the first time in decades");
    activity.findViewById(R.id.fsdcShareImageView).performClick();
    Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("http://127.0.0.1:8080/schweiz/1001", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aFileThePageHandsAsBase64IsSavedAsItsBytes() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    clickRow(activity.getWindow().getDecorView(), "Lake Zurich freezes over for the first time in decades");
    WebView webView = activity.findViewById(R.id.webView);
    shadowOf(webView).getDownloadListener().onDownloadStart(
        "data:text/csv;charset=utf-8;base64,T3J0O0dyYWQKQmVybjs+MAo=", "", "attachment; filename=\"cold.csv\"", "text/csv", 18);
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());

    Uri file = Uri.parse("content://documents/cold.csv");
    ByteArrayOutputStream saved = new ByteArrayOutputStream();
    shadowOf(activity.getContentResolver()).registerOutputStream(file, saved);
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
    run(2);
    assertEquals("Ort;Grad\nBern;>0\n", saved.toString("UTF-8"));
  }

  @Test
  public void theArticlesNewsletterSubscribesTheSignedInReader() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    Activity activity = start(controller);
    signIn(controller);
    openArticle(activity, "Lake Zurich freezes over for the first time in decades");
    View window = activity.getWindow().getDecorView();

    View newsletter = find(window, "Disco am Morgen");
    assertNotNull(newsletter);
    assertNotNull(find(window, "Die wichtigsten Nachrichten jeden Morgen um 6 Uhr in Ihrer Mailbox."));
    tap(window, "Subscribe");
    run(5);
    assertNotNull(find(window, "Thank you"));
    assertNotNull(find(window, "You have subscribed to Disco am Morgen."));
  }

  @Test
  public void anArticleWithCommentsOpensItsCommentsPage() throws Exception {
    MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
    clickRow(activity.getWindow().getDecorView(), "New rail tunnel opens between Bern and Thun");
    View comments = activity.findViewById(R.id.fsdcCommentsImageView);
    assertTrue(comments.isShown());
    comments.performClick();
    run(5);
    assertTrue(screen(activity) instanceof CommentsContainerFragment);
    WebView page = screen(activity).getView().findViewById(R.id.wfWebView);
    String url = shadowOf(page).getLastLoadedUrl();
    assertTrue(url, url.startsWith("http://127.0.0.1:8080/comments/1002?"));
  }

  @Test
  public void theNewsletterBoxShowsTheNewslettersLogo() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    openArticle(activity, "Lake Zurich freezes over for the first time in decades");
    ImageView logo = activity.findViewById(R.id.inlLogoImageView);
    for (int i = 0; i < 20 && !(logo.getDrawable() instanceof PictureDrawable); i++) {
      run(1);
    }
    assertTrue(String.valueOf(logo.getDrawable()), logo.getDrawable() instanceof PictureDrawable);
  }

  @Test
  public void anArticleWithTwoCommentsShowsTheirCountAndOneWithoutOffersNone() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    View window = activity.getWindow().getDecorView();
    clickRow(window, "New rail tunnel opens between Bern and Thun");
    WebView webView = activity.findViewById(R.id.webView);
    assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains(">2 comments</div>"));
    TextView count = activity.findViewById(R.id.fsdcCommentsCountTextView);
    assertTrue(count.isShown());
    assertEquals("2", count.getText().toString());
    pressBack(activity);
    run(5);
    clickRow(window, "Local club wins the cup after a penalty shoot-out");
    webView = activity.findViewById(R.id.webView);
    assertFalse(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("class=\"comments-button\""));
    assertFalse(activity.findViewById(R.id.fsdcCommentsImageView).isShown());
    assertFalse(activity.findViewById(R.id.fsdcCommentsCountTextView).isShown());
  }

  @Test
  public void anActionBarThatLeavesTheScreenLeavesTheOtherBarsCountsUpdating() throws Exception {
    Activity activity = start(Robolectric.buildActivity(MainActivity.class));
    clickRow(activity.getWindow().getDecorView(), "New rail tunnel opens between Bern and Thun");
    StoryOverlayViewModel model = new ViewModelProvider((ComponentActivity) activity,
        UnityStoryInjector.INSTANCE.appComponent().getViewModelFactory()).get(StoryOverlayViewModel.class);
    MutableLiveData<StoryCommunityStatus> status = new MutableLiveData<>();
    model.setCommunityStatus(status);
    ViewGroup content = activity.findViewById(android.R.id.content);
    InlineActionBarView stays = new InlineActionBarView(activity);
    InlineActionBarView leaves = new InlineActionBarView(activity);
    for (InlineActionBarView bar : new InlineActionBarView[] {stays, leaves}) {
      content.addView(bar);
      bar.setStory(null, null);
    }
    content.removeView(leaves);
    status.setValue(new StoryCommunityStatus("1", false, new CommunityData("12", "0", "0", "0", "0", "0", "0"), false));
    TextView likes = stays.findViewById(ch.valneza.unitystory.R.id.thumbsUpCount);
    assertEquals("12", likes.getText().toString());
  }

  static WebView findLoadedWebView(View view) {
    if (view instanceof WebView && view.getId() == R.id.iwWebView
        && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
      return (WebView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        WebView found = findLoadedWebView(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Opens the feed's article with this title and loads its page as the page's script does; its overlays. */
  static List<View> openArticle(Activity activity, String title) throws InterruptedException {
    clickRow(activity.getWindow().getDecorView(), title);
    WebView webView = activity.findViewById(R.id.webView);
    return loadPage(webView, shadowOf(webView).getLastLoadDataWithBaseURL().data);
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
    View text = find(window, title);
    // A row further down the feed shows once the feed is scrolled to it.
    RecyclerView feed = window.findViewById(R.id.ffRecyclerView);
    for (int i = 1; text == null && feed != null && i < feed.getAdapter().getItemCount(); i++) {
      feed.scrollToPosition(i);
      run(1);
      text = find(window, title);
    }
    assertNotNull(title, text);
    View row = text;
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.performClick();
    run(15);
  }
}
