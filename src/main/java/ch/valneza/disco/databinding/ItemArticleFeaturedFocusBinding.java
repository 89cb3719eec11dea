/*
 * Gives typed, non-null access to the children of the item_article_featured_focus layout. inflate
 * builds the view tree and hands its root to bind. bind finds each required child by ID, wraps
 * three container children in their own binding types, and passes everything to the private
 * constructor. Callers then read the final fields instead of searching the tree. A missing child
 * makes bind throw a NullPointerException naming the first absent ID, and the layout root must be
 * a ConstraintLayout.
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

public final class ItemArticleFeaturedFocusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built by ViewArticleImageBinding.bind from the found child, not the raw view;
   * the same applies to the other two Binding-typed fields.
   */
  @NonNull
  public final ViewArticleImageBinding iaArticleImageViewContainer;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final FrameLayout iaTopContainer;

  @NonNull
  public final Guideline iaTopGuideline;

  @NonNull
  public final ViewArticleFeaturedBinding iaViewArticleFeaturedContainer;

  @NonNull
  public final View iaViewBelowImageBackground;

  /**
   * The same object as rootView, cast again in bind. It is not a separate child lookup, so it can
   * never be the ID reported as missing.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleFeaturedFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleImageBinding iaArticleImageViewContainer,
      @NonNull Guideline iaBottomGuideline, @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull FrameLayout iaTopContainer, @NonNull Guideline iaTopGuideline,
      @NonNull ViewArticleFeaturedBinding iaViewArticleFeaturedContainer,
      @NonNull View iaViewBelowImageBackground, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageViewContainer = iaArticleImageViewContainer;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopContainer = iaTopContainer;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticleFeaturedContainer = iaViewArticleFeaturedContainer;
    this.iaViewBelowImageBackground = iaViewBelowImageBackground;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ItemArticleFeaturedFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFeaturedFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root and uses parent only for layout
    // params. The root is then added by hand, so the binding always wraps the inflated view. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_article_featured_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFeaturedFocusBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if only iaBottomGuideline is absent, the first lookup succeeds and the second
    // breaks with id equal to R.id.iaBottomGuideline.
    missingId: {
      id = R.id.iaArticleImageViewContainer;
      View iaArticleImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageViewContainer == null) {
        break missingId;
      }
      // Each container is wrapped as soon as it is found, so its bind call has already run even if
      // a later lookup fails.
      ViewArticleImageBinding binding_iaArticleImageViewContainer = ViewArticleImageBinding.bind(iaArticleImageViewContainer);

      id = R.id.iaBottomGuideline;
      Guideline iaBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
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

      id = R.id.iaViewArticleFeaturedContainer;
      View iaViewArticleFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaViewArticleFeaturedContainer == null) {
        break missingId;
      }
      ViewArticleFeaturedBinding binding_iaViewArticleFeaturedContainer = ViewArticleFeaturedBinding.bind(iaViewArticleFeaturedContainer);

      id = R.id.iaViewBelowImageBackground;
      View iaViewBelowImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImageBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleFeaturedFocusBinding((ConstraintLayout) rootView,
          binding_iaArticleImageViewContainer, iaBottomGuideline,
          binding_iaBreakingNewsContainer, iaLeftGuideline, iaRightGuideline, iaTopContainer,
          iaTopGuideline, binding_iaViewArticleFeaturedContainer, iaViewBelowImageBackground,
          parentConstraint);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
