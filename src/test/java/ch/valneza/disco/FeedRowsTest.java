package ch.valneza.disco;

import static ch.valneza.disco.SheetSteps.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ch.valneza.disco.di.componentes.ActivityComponent;
import ch.valneza.disco.domain.bookmark.RemoteBookmarksToggleKt;
import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.disco.model.UIArticleTeaserModel;
import ch.valneza.disco.model.UISectionItem;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter.BookmarkPagedAdapter;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

/**
 * Feed and bookmark rows as the app fills them from the backend stand-in (stubs/backend): the front
 * feed's section header, premium teaser (1005) and an article read before (1003) each show whole,
 * with the bookmark icon and, on the read one, the read mark; a bookmarked article shows its row in
 * the bookmarks list.
 */
@RunWith(AppRunner.class)
@Config(application = DiscoApplication.class)
public class FeedRowsTest {

  @Test
  public void frontFeedShowsTheSectionThePremiumTeaserAndTheReadArticleWhole() throws Exception {
    // Opening an article notes it as read (article_state): the user read 1003 before this start.
    ArticleActivityRepository articles =
        DiscoApplication.applicationComponent.provideArticleActivityRepository();
    articles.onArticleRead("1003");
    for (int i = 0; i < 50 && articles.getArticleState("1003") == null; i++) {
      Thread.sleep(100);
    }
    HttpServer server = StartApp.serveStartFeed();
    try {
      MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
      View window = activity.getWindow().getDecorView();
      RecyclerView feed = shownList(window, ArticleAdapter.class);
      List<DiscoFeedItem> items = ((ArticleAdapter) feed.getAdapter()).getItems();

      // The section header is a row of its own, not a block filling the list.
      View section = row(feed, indexOf(items, "Schweiz"));
      assertTrue(section.getHeight() > 0 && section.getHeight() < feed.getHeight() / 3);
      assertEquals("Schweiz", text(section, R.id.isSectionTextView));
      assertWhole(section);

      // The premium teaser's subscriber badge stands above its title, beside no other text.
      View premium = row(feed, indexOf(items, "1005"));
      assertTrue(text(premium, R.id.iaKeywordTextView).contains(activity.getString(R.string.Abo)));
      assertWhole(premium);
      assertTrue(premium.findViewById(R.id.iaBookmarkImageView).isShown());
      assertFalse(premium.findViewById(R.id.iaReadStateContainer).isShown());

      // The article read before shows the read mark in place of its time.
      View read = row(feed, indexOf(items, "1003"));
      assertWhole(read);
      assertTrue(read.findViewById(R.id.iaBookmarkImageView).isShown());
      assertTrue(read.findViewById(R.id.iaReadImageView).isShown());
      assertEquals(activity.getString(R.string.ArticleReadState), text(read, R.id.iaReadTextView));
      assertFalse(read.findViewById(R.id.iaTimeContainerView).isShown());
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void aBookmarkedArticleShowsInTheBookmarksList() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    try {
      MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
      View window = activity.getWindow().getDecorView();
      RecyclerView feed = shownList(window, ArticleAdapter.class);
      List<DiscoFeedItem> items = ((ArticleAdapter) feed.getAdapter()).getItems();
      UIArticleTeaserModel article = (UIArticleTeaserModel) items.get(indexOf(items, "1002"));
      ImageView icon = row(feed, indexOf(items, "1002")).findViewById(R.id.iaBookmarkImageView);
      int notBookmarkedHeight = icon.getDrawable().getIntrinsicHeight();

      // A tap on the bookmark icon, once past the sign-in check (BookmarkAccessManager), toggles
      // the bookmark; the confirmation's "See all" opens the bookmarks list.
      ActivityComponent component = activity.getActivityComponent();
      RemoteBookmarksToggleKt.toggleBookmark(component.provideRemoteBookmarksManager(), article,
          component.provideBookmarkConfirmationProvider());
      idle(500);
      window.findViewById(R.id.tsbSubTitleTextView).performClick();
      RecyclerView bookmarks = null;
      for (int i = 0; i < 50 && (bookmarks == null || bookmarks.getChildCount() < 2); i++) {
        idle(200);
        bookmarks = shownList(window, BookmarkPagedAdapter.class);
      }
      assertNotNull(bookmarks);
      // a date header, then the article's row
      assertTrue(text(bookmarks.getChildAt(0), R.id.ibhDateTextView).length() > 0);
      View saved = bookmarks.getChildAt(1);
      assertEquals(article.getTitle().toString(), text(saved, R.id.iaTitleTextView));
      assertWhole(saved);
      ImageView bookmarked = saved.findViewById(R.id.iaBookmarkImageView);
      assertTrue(bookmarked.isShown());
      // the full icon is told apart from the not-bookmarked one that the feed showed before
      assertTrue(bookmarked.getDrawable().getIntrinsicHeight() > notBookmarkedHeight);
    } finally {
      server.stop(0);
    }
  }

  @Test
  @Config(qualifiers = "h3000dp") // the whole front feed in view
  public void frontFeedAdSlotsAskForTheirWholeUnitPaths() throws Exception {
    HttpServer server = StartApp.serveStartFeed();
    try {
      MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
      idle(500);
      List<String> units = new ArrayList<>();
      adUnits(activity.getWindow().getDecorView(), units);
      assertEquals(List.of("/disco/app/inside-full-top/front", "/disco/app/inside-full-schweiz-pos1/front"), units);
    } finally {
      server.stop(0);
    }
  }

  private static void adUnits(View view, List<String> units) {
    if (view instanceof UnityAdView) {
      units.add(((UnityAdView) view).getAdViewModel().getFullAdUnitId());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        adUnits(((ViewGroup) view).getChildAt(i), units);
      }
    }
  }

  private static void idle(long millis) throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    Thread.sleep(millis);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static RecyclerView shownList(View view, Class<?> adapterClass) {
    if (view instanceof RecyclerView && view.isShown()
        && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = shownList(((ViewGroup) view).getChildAt(i), adapterClass);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The position of the teaser with this id, or of the section with this title. */
  private static int indexOf(List<DiscoFeedItem> items, String idOrTitle) {
    for (int i = 0; i < items.size(); i++) {
      DiscoFeedItem item = items.get(i);
      if (item instanceof UIArticleTeaserModel && idOrTitle.equals(((UIArticleTeaserModel) item).getId())
          || item instanceof UISectionItem
          && idOrTitle.equals(((UISectionItem) item).getSectionModel().getTitle())) {
        return i;
      }
    }
    throw new AssertionError("not in the feed: " + idOrTitle);
  }

  /** The row at this position, scrolled into the list as a user would. */
  private static View row(RecyclerView list, int position) throws InterruptedException {
    list.scrollToPosition(position);
    idle(200);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, holder);
    return holder.itemView;
  }

  private static String text(View row, int id) {
    TextView view = row.findViewById(id);
    assertTrue(view.isShown());
    return view.getText().toString();
  }

  /**
   * Each text and the bookmark icon that the row shows lies inside the row, has a size, and is
   * drawn over no other one.
   */
  private static void assertWhole(View row) {
    List<View> shown = new ArrayList<>();
    collect(row, shown);
    List<Rect> bounds = new ArrayList<>();
    Rect whole = new Rect(0, 0, row.getWidth(), row.getHeight());
    for (View view : shown) {
      Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
      ((ViewGroup) row).offsetDescendantRectToMyCoords(view, rect);
      String name = view.getId() == View.NO_ID
          ? view.toString() : row.getResources().getResourceEntryName(view.getId());
      assertTrue(name + " has no size", rect.width() > 0 && rect.height() > 0);
      assertTrue(name + " " + rect + " outside the row " + whole, whole.contains(rect));
      for (Rect other : bounds) {
        assertFalse(name + " drawn over another view", Rect.intersects(rect, other));
      }
      bounds.add(rect);
    }
  }

  private static void collect(View view, List<View> shown) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).length() > 0
        || view.getId() == R.id.iaBookmarkImageView) {
      shown.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), shown);
      }
    }
  }
}
