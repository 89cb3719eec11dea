/*
 * Binds the item_article_rating card layout, which shows a like control and a dislike control,
 * each with a button, border view, icon and ratio text. It also holds a title, a progress bar with
 * its guideline, a result row container and a sum-of-votes text. inflate() builds the view tree
 * and passes its root to bind(), which looks up all thirteen children by id in a fixed order and
 * fails on the first that is absent. Callers then read the public fields instead of making
 * repeated findViewById calls.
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

public final class ItemArticleRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four iarDislike fields and the four iarLike fields form two parallel sets with matching
   * types: a FloatingActionButton, a plain border View, an AppCompatImageView icon and a TextView
   * for the ratio.
   */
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

  /**
   * A ConstraintLayout Guideline that is looked up like any other child, so removing it from the
   * layout makes bind() fail.
   */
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
   * Parameter order follows the field order and the order in which bind() finds the views. Several
   * neighbours share a type, such as the border Views or the ratio TextViews, so a swap here would
   * still compile but bind the wrong widget.
   */
  private ItemArticleRatingBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton iarDislikeButton, @NonNull View iarDislikeButtonBorder,
      @NonNull AppCompatImageView iarDislikeIconImageView, @NonNull TextView iarDislikeRatioTextView,
      @NonNull FloatingActionButton iarLikeButton, @NonNull View iarLikeButtonBorder,
      @NonNull AppCompatImageView iarLikeIconImageView, @NonNull TextView iarLikeRatioTextView,
      @NonNull Guideline iarProgressGuideline, @NonNull ProgressBar iarRateProgressbar,
      @NonNull TextView iarRatingTitleTextView,
      @NonNull ConstraintLayout iarResultRowContainerView,
      @NonNull TextView iarSumOfVotesTextView) {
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

  @NonNull
  public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_article_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out with id still set to
    // the view that was being searched for.
    missingId: {
      id = R.id.iarDislikeButton;
      FloatingActionButton iarDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeButton == null) {
        break missingId;
      }

      // Dislike views are resolved before like views, so when several are missing the error always
      // names the earliest in this sequence, for example iarDislikeButton over iarLikeButton.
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
      // If the view with this id is not a ConstraintLayout, the assignment from the generic lookup
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout iarResultRowContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iarResultRowContainerView == null) {
        break missingId;
      }

      id = R.id.iarSumOfVotesTextView;
      TextView iarSumOfVotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarSumOfVotesTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast to CardView, so a layout
      // with a different root type fails here.
      return new ItemArticleRatingBinding((CardView) rootView, iarDislikeButton,
          iarDislikeButtonBorder, iarDislikeIconImageView, iarDislikeRatioTextView, iarLikeButton,
          iarLikeButtonBorder, iarLikeIconImageView, iarLikeRatioTextView, iarProgressGuideline,
          iarRateProgressbar, iarRatingTitleTextView, iarResultRowContainerView,
          iarSumOfVotesTextView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
