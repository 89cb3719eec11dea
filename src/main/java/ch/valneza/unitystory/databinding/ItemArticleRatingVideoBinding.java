/*
 * Gives typed, non-null access to a CardView root and the thirteen views found under it in the
 * item_article_rating_video layout. Callers either call inflate, which creates the tree and passes
 * its root to bind, or call bind directly on a root they already inflated. bind looks up each
 * child ID in the fixed order of the fields and stops at the first one that is absent. Only when
 * every lookup succeeds does it call the private constructor, so no instance ever holds a null
 * view.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. Binding another tree needs a new instance.
 */
public final class ItemArticleRatingVideoBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton iarDislikeButton;

  @NonNull
  public final View iarDislikeButtonBorder;

  @NonNull
  public final AppCompatImageView iarDislikeIconImageView;

  @NonNull
  public final TextView iarDislikeRatioTextView;

  @NonNull
  public final FloatingActionButton iarLikeButton;

  @NonNull
  public final View iarLikeButtonBorder;

  @NonNull
  public final AppCompatImageView iarLikeIconImageView;

  @NonNull
  public final TextView iarLikeRatioTextView;

  @NonNull
  public final Guideline iarProgressGuideline;

  @NonNull
  public final ProgressBar iarRateProgressbar;

  @NonNull
  public final TextView iarRatingTitleTextView;

  @NonNull
  public final ConstraintLayout iarResultRowContainerView;

  @NonNull
  public final TextView iarSumOfVotesTextView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The arguments are stored as given, in the same order as the fields.
   */
  private ItemArticleRatingVideoBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton iarDislikeButton, @NonNull View iarDislikeButtonBorder,
      @NonNull AppCompatImageView iarDislikeIconImageView,
      @NonNull TextView iarDislikeRatioTextView, @NonNull FloatingActionButton iarLikeButton,
      @NonNull View iarLikeButtonBorder, @NonNull AppCompatImageView iarLikeIconImageView,
      @NonNull TextView iarLikeRatioTextView, @NonNull Guideline iarProgressGuideline,
      @NonNull ProgressBar iarRateProgressbar, @NonNull TextView iarRatingTitleTextView,
      @NonNull ConstraintLayout iarResultRowContainerView, @NonNull TextView iarSumOfVotesTextView) {
    this.rootView = rootView;
    this.iarDislikeButton = iarDislikeButton;
    this.iarDislikeButtonBorder = iarDislikeButtonBorder;
    this.iarDislikeIconImageView = iarDislikeIconImageView;
    this.iarDislikeRatioTextView = iarDislikeRatioTextView;
    this.iarLikeButton = iarLikeButton;
    this.iarLikeButtonBorder = iarLikeButtonBorder;
    this.iarLikeIconImageView = iarLikeIconImageView;
    this.iarLikeRatioTextView = iarLikeRatioTextView;
    this.iarProgressGuideline = iarProgressGuideline;
    this.iarRateProgressbar = iarRateProgressbar;
    this.iarRatingTitleTextView = iarRatingTitleTextView;
    this.iarResultRowContainerView = iarResultRowContainerView;
    this.iarSumOfVotesTextView = iarSumOfVotesTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes and leaves the root
   * unattached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is always
    // passed as false because with true, LayoutInflater returns parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_article_rating_video, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRatingVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump with a single break to the shared error path
    // below, so the throw is not repeated thirteen times. Reaching the return inside the block
    // means every lookup succeeded.
    missingId: {
      id = R.id.iarDislikeButton;
      FloatingActionButton iarDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeButton == null) {
        break missingId;
      }

      id = R.id.iarDislikeButtonBorder;
      View iarDislikeButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeButtonBorder == null) {
        break missingId;
      }

      id = R.id.iarDislikeIconImageView;
      AppCompatImageView iarDislikeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeIconImageView == null) {
        break missingId;
      }

      id = R.id.iarDislikeRatioTextView;
      TextView iarDislikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeRatioTextView == null) {
        break missingId;
      }

      id = R.id.iarLikeButton;
      FloatingActionButton iarLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeButton == null) {
        break missingId;
      }

      id = R.id.iarLikeButtonBorder;
      View iarLikeButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeButtonBorder == null) {
        break missingId;
      }

      id = R.id.iarLikeIconImageView;
      AppCompatImageView iarLikeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeIconImageView == null) {
        break missingId;
      }

      id = R.id.iarLikeRatioTextView;
      TextView iarLikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeRatioTextView == null) {
        break missingId;
      }

      id = R.id.iarProgressGuideline;
      Guideline iarProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iarProgressGuideline == null) {
        break missingId;
      }

      id = R.id.iarRateProgressbar;
      ProgressBar iarRateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (iarRateProgressbar == null) {
        break missingId;
      }

      id = R.id.iarRatingTitleTextView;
      TextView iarRatingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarRatingTitleTextView == null) {
        break missingId;
      }

      id = R.id.iarResultRowContainerView;
      ConstraintLayout iarResultRowContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iarResultRowContainerView == null) {
        break missingId;
      }

      id = R.id.iarSumOfVotesTextView;
      TextView iarSumOfVotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarSumOfVotesTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a CardView fails
      // here with ClassCastException rather than with the missing-view error.
      return new ItemArticleRatingVideoBinding((CardView) rootView, iarDislikeButton,
          iarDislikeButtonBorder, iarDislikeIconImageView, iarDislikeRatioTextView, iarLikeButton,
          iarLikeButtonBorder, iarLikeIconImageView, iarLikeRatioTextView, iarProgressGuideline,
          iarRateProgressbar, iarRatingTitleTextView, iarResultRowContainerView,
          iarSumOfVotesTextView);
    }
    // Example: if the first four lookups succeed and iarLikeButton is absent, id still equals
    // R.id.iarLikeButton. getResourceName turns it into a name of the form
    // package:id/iarLikeButton, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
