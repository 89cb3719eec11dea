/*
 * Binds the item_related_artilcle layout, a ConstraintLayout root with an ArticleFocusImageView,
 * two TextViews, two plain Views and three Guidelines, each found by id. bind resolves the eight
 * children one at a time in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Only when all eight are present does it build the
 * binding. parentConstraint and rootView end up as the same object.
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

public final class ItemRelatedArtilcleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final View iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final TextView iaTitleTextView;

  @NonNull
  public final View iaViewBelowImage;

  /**
   * Same object as rootView, because bind casts the root a second time to fill this field.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemRelatedArtilcleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaArticleImageView, @NonNull Guideline iaBottomGuideline,
      @NonNull View iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull TextView iaTitleTextView, @NonNull View iaViewBelowImage,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTitleTextView = iaTitleTextView;
    this.iaViewBelowImage = iaViewBelowImage;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArtilcleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArtilcleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so that bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_related_artilcle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArtilcleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, while success returns from
    // inside the block. Reaching the code after the block therefore always means a view was
    // missing.
    missingId: {
      id = R.id.iaArticleImageView;
      // The generic return type lets the result be assigned to ArticleFocusImageView without a
      // written cast. A view of another type under this id fails with ClassCastException at this
      // assignment instead of producing null.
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

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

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

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iaViewBelowImage;
      View iaViewBelowImage = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImage == null) {
        break missingId;
      }

      // No lookup is needed here, because the field is the root cast again. A root that is not a
      // ConstraintLayout therefore fails only after all eight children have been found.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemRelatedArtilcleBinding((ConstraintLayout) rootView, iaArticleImageView,
          iaBottomGuideline, iaBottomView, iaKeywordTextView, iaLeftGuideline, iaRightGuideline,
          iaTitleTextView, iaViewBelowImage, parentConstraint);
    }
    // Example: if iaKeywordTextView is absent, the first three lookups succeed and id is left as
    // R.id.iaKeywordTextView. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
