/*
 * Binds the item_related_commentary_artilcle layout, a ConstraintLayout root with nine children
 * found by id: an ArticleFocusImageView, a CardView, two TextViews, two plain Views and three
 * Guidelines. It follows the related-article binding, except that the image field is
 * iaAuthorImageView and a CardView is also required. bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first absent one. Otherwise it builds the binding,
 * where parentConstraint is the root again.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemRelatedCommentaryArtilcleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaAuthorImageView;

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
   * Required like the others, so bind fails if this id is absent even though it is looked up last.
   */
  @NonNull
  public final CardView iahAuthorCardContainer;

  @NonNull
  public final ConstraintLayout parentConstraint;

  /**
   * Only bind calls this private constructor, so every field arrives already checked as non-null.
   */
  private ItemRelatedCommentaryArtilcleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaAuthorImageView, @NonNull Guideline iaBottomGuideline,
      @NonNull View iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull TextView iaTitleTextView, @NonNull View iaViewBelowImage,
      @NonNull CardView iahAuthorCardContainer, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaAuthorImageView = iaAuthorImageView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTitleTextView = iaTitleTextView;
    this.iaViewBelowImage = iaViewBelowImage;
    this.iahAuthorCardContainer = iahAuthorCardContainer;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedCommentaryArtilcleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedCommentaryArtilcleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_related_commentary_artilcle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedCommentaryArtilcleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Each lookup sets id first and breaks on null. A layout missing several views therefore
    // reports only the earliest one in this order.
    missingId: {
      id = R.id.iaAuthorImageView;
      // The generic lookup infers ArticleFocusImageView from the variable, so a view of another
      // type under this id fails here with ClassCastException rather than returning null.
      ArticleFocusImageView iaAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorImageView == null) {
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

      id = R.id.iahAuthorCardContainer;
      // Example: with every other child present but no card, the eight previous lookups succeed
      // and id ends as R.id.iahAuthorCardContainer. The message then names that id's resource.
      CardView iahAuthorCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iahAuthorCardContainer == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot take the missing-view path.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemRelatedCommentaryArtilcleBinding((ConstraintLayout) rootView,
          iaAuthorImageView, iaBottomGuideline, iaBottomView, iaKeywordTextView, iaLeftGuideline,
          iaRightGuideline, iaTitleTextView, iaViewBelowImage, iahAuthorCardContainer,
          parentConstraint);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID:" followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
