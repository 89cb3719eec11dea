/*
 * Gives typed, non-null access to the children of the item_article_focus layout. inflate builds
 * the tree and passes its root to bind, which looks up seven children in a fixed order and wraps
 * two container children in their own binding types. The private constructor only stores the
 * results, so every field is set exactly once. A ConstraintLayout root is required, and the first
 * missing child aborts bind with a NullPointerException.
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

public final class ItemArticleFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final Guideline iaTopGuideline;

  /**
   * Binding produced by ViewArticleBinding.bind on the child with this ID, so callers reach its
   * inner views through it.
   */
  @NonNull
  public final ViewArticleBinding iaViewArticle;

  @NonNull
  public final View iaViewBelowImageBackground;

  /**
   * Same object as the root, obtained by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline iaBottomGuideline, @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull Guideline iaTopGuideline, @NonNull ViewArticleBinding iaViewArticle,
      @NonNull View iaViewBelowImageBackground, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticle = iaViewArticle;
    this.iaViewBelowImageBackground = iaViewBelowImageBackground;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself and uses parent only to size its layout params.
    // Attaching afterwards keeps the result the inflated view, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFocusBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID can be reported.
    int id;
    // Lookups stop at the first failure. If iaBreakingNewsContainer and iaViewArticle are both
    // absent, id still equals R.id.iaBreakingNewsContainer at the break, and only that name is
    // reported.
    missingId: {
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
      // Wrapping happens before the remaining lookups run, so a failure further down still follows
      // this bind call.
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

      id = R.id.iaViewArticle;
      View iaViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (iaViewArticle == null) {
        break missingId;
      }
      ViewArticleBinding binding_iaViewArticle = ViewArticleBinding.bind(iaViewArticle);

      id = R.id.iaViewBelowImageBackground;
      View iaViewBelowImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImageBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-ID exception.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleFocusBinding((ConstraintLayout) rootView, iaBottomGuideline,
          binding_iaBreakingNewsContainer, iaLeftGuideline, iaRightGuideline, iaTopGuideline,
          binding_iaViewArticle, iaViewBelowImageBackground, parentConstraint);
    }
    // getResourceName maps id back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
