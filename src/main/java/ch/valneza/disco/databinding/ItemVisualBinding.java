/*
 * Binds the visual article item layout, a ConstraintLayout root with an image, a bottom guideline
 * and view, keyword and title TextViews, and a breaking news container exposed as a nested
 * ViewBreakingNewsBinding. bind resolves the children in declaration order and wraps the container
 * through ViewBreakingNewsBinding.bind as soon as it is found. It reuses the root for
 * parentConstraint. Any missing child ends the lookup and throws with that child's resource name,
 * so every returned binding has all its fields set.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemVisualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final View iaBottomView;

  /**
   * Holds the nested binding that bind builds from the container view, not the container view
   * itself.
   */
  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaTitleTextView;

  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaArticleImageView, @NonNull Guideline iaBottomGuideline,
      @NonNull View iaBottomView, @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull TextView iaKeywordTextView, @NonNull TextView iaTitleTextView,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBottomView = iaBottomView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaTitleTextView = iaTitleTextView;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iaArticleImageView;
      ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageView == null) {
        break missingId;
      }

      id = R.id.iaBottomGuideline;
      Guideline iaBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // Nested binding happens partway through the sequence, so a failure inside
      // ViewBreakingNewsBinding.bind surfaces before the keyword and title lookups run. The
      // labeled block does not catch it, so it is thrown from that call unchanged rather than
      // through the missing-id message.
      ViewBreakingNewsBinding binding_iaBreakingNewsContainer = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      // parentConstraint is the root itself, since findChildViewById only searches beneath
      // rootView. This field and getRoot() therefore return the same object.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemVisualBinding((ConstraintLayout) rootView, iaArticleImageView, iaBottomGuideline,
          iaBottomView, binding_iaBreakingNewsContainer, iaKeywordTextView, iaTitleTextView,
          parentConstraint);
    }
    // id still holds the value set just before the failed lookup. For example, with iaBottomView
    // missing, the message names iaBottomView, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
