/*
 * Wraps the item_article_featured layout in a typed binding over a ConstraintLayout root. bind
 * resolves seven children in a fixed order: an image sub-layout, a breaking-news sub-layout, left
 * and right guidelines, a FrameLayout top container, a top guideline and a featured-article
 * sub-layout. It wraps the three sub-layouts in their own binding classes and exposes the root
 * again as parentConstraint. The first absent child ends the lookup and raises a
 * NullPointerException naming it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemArticleFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the image child view, so callers reach its inner views through it.
   */
  @NonNull
  public final ViewArticleImageBinding iaArticleImageViewContainer;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  /**
   * Plain FrameLayout, looked up directly rather than wrapped in a nested binding.
   */
  @NonNull
  public final FrameLayout iaTopContainer;

  @NonNull
  public final Guideline iaTopGuideline;

  @NonNull
  public final ViewArticleFeaturedBinding iaViewArticleFeatured;

  /**
   * Same object as rootView, cast again in bind.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleImageBinding iaArticleImageViewContainer,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull FrameLayout iaTopContainer, @NonNull Guideline iaTopGuideline,
      @NonNull ViewArticleFeaturedBinding iaViewArticleFeatured,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageViewContainer = iaArticleImageViewContainer;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopContainer = iaTopContainer;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticleFeatured = iaViewArticleFeatured;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off even when a parent is given, since the parent still supplies layout
    // params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_article_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFeaturedBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its resource name.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking this child fails before any nested binding
      // is built.
      id = R.id.iaArticleImageViewContainer;
      View iaArticleImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageViewContainer == null) {
        break missingId;
      }
      ViewArticleImageBinding binding_iaArticleImageViewContainer = ViewArticleImageBinding.bind(iaArticleImageViewContainer);

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so the image and breaking-news
      // bindings are already built if a later lookup breaks out.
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

      id = R.id.iaTopContainer;
      FrameLayout iaTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaTopContainer == null) {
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
      // By this point all six earlier children were found; only this nested bind and the root cast
      // remain.
      ViewArticleFeaturedBinding binding_iaViewArticleFeatured = ViewArticleFeaturedBinding.bind(iaViewArticleFeatured);

      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleFeaturedBinding((ConstraintLayout) rootView,
          binding_iaArticleImageViewContainer, binding_iaBreakingNewsContainer, iaLeftGuideline,
          iaRightGuideline, iaTopContainer, iaTopGuideline, binding_iaViewArticleFeatured,
          parentConstraint);
    }
    // id is whatever was assigned last before the break, for example R.id.iaTopContainer if the
    // FrameLayout is missing. getResourceName turns it into the qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
