/*
 * Wraps the item_article_embed_teaser layout in a typed binding. The ConstraintLayout root holds
 * three guidelines, a FeedWebView and two included sub-layouts that get their own binding objects.
 * Both inflate overloads end in bind, which resolves six children in declaration order, builds
 * nested bindings as soon as their views are found, and reuses the root as parentConstraint. The
 * first child that cannot be found aborts the lookup with a NullPointerException naming its
 * resource.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.unity.ui.feature.webview.FeedWebView;

public final class ItemArticleEmbedTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final Guideline iaTopGuideline;

  /**
   * Nested binding for the featured-article sub-layout, built by ViewArticleFeaturedBinding.bind
   * on the found child.
   */
  @NonNull
  public final ViewArticleFeaturedBinding iaViewArticleFeatured;

  /**
   * Typed as FeedWebView, so the view found under R.id.iwWebView must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FeedWebView iwWebView;

  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleEmbedTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull Guideline iaTopGuideline, @NonNull ViewArticleFeaturedBinding iaViewArticleFeatured,
      @NonNull FeedWebView iwWebView, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticleFeatured = iaViewArticleFeatured;
    this.iwWebView = iwWebView;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleEmbedTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleEmbedTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the attach is a separate addView
    // call after inflating with attach off.
    View root = inflater.inflate(R.layout.item_article_embed_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleEmbedTeaserBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // Built before the guideline lookups, so this nested bind runs even when a later child is
      // missing.
      ViewBreakingNewsBinding binding_iaBreakingNewsContainer = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

      id = R.id.iaLeftGuideline;
      Guideline iaLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaLeftGuideline == null) {
        break missingId;
      }

      id = R.id.iaRightGuideline;
      Guideline iaRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaRightGuideline == null) {
        break missingId;
      }

      id = R.id.iaTopGuideline;
      Guideline iaTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaTopGuideline == null) {
        break missingId;
      }

      id = R.id.iaViewArticleFeatured;
      View iaViewArticleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (iaViewArticleFeatured == null) {
        break missingId;
      }
      ViewArticleFeaturedBinding binding_iaViewArticleFeatured = ViewArticleFeaturedBinding.bind(iaViewArticleFeatured);

      // This is the last lookup. If only the web view is absent, every earlier step has already
      // run, and id holds R.id.iwWebView when the break reaches the throw.
      id = R.id.iwWebView;
      FeedWebView iwWebView = ViewBindings.findChildViewById(rootView, id);
      if (iwWebView == null) {
        break missingId;
      }

      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleEmbedTeaserBinding((ConstraintLayout) rootView,
          binding_iaBreakingNewsContainer, iaLeftGuideline, iaRightGuideline, iaTopGuideline,
          binding_iaViewArticleFeatured, iwWebView, parentConstraint);
    }
    // Converts the failing id to its resource name for the message; this line is reachable only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
