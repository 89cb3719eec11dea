/*
 * Wraps the item_article layout in a typed binding whose ConstraintLayout root holds a guideline
 * and two included sub-layouts. bind finds each child in a fixed order and wraps the breaking-news
 * and article views in their own binding classes, so callers reach nested views through those. A
 * missing child stops the sequence and raises a NullPointerException naming that child's resource.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the child view, not the child view itself.
   */
  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaTopGuideline;

  @NonNull
  public final ViewArticleBinding iaViewArticle;

  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull Guideline iaTopGuideline, @NonNull ViewArticleBinding iaViewArticle,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticle = iaViewArticle;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so its bind call runs
      // even if a later child turns out to be missing.
      ViewBreakingNewsBinding binding_iaBreakingNewsContainer = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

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

      // No lookup is needed for parentConstraint: it is the root cast again, so it and rootView
      // are the same object.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleBinding((ConstraintLayout) rootView, binding_iaBreakingNewsContainer,
          iaTopGuideline, binding_iaViewArticle, parentConstraint);
    }
    // id keeps the last assigned value. For example, when the guideline is missing it is
    // R.id.iaTopGuideline, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
