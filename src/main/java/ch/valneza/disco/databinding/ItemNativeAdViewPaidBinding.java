/*
 * Gives typed access to the item_native_ad_view_paid layout. bind looks up the ad image, the
 * adKickword, subtitle and title texts, a background panel and three guidelines under a
 * ConstraintLayout root. It then builds a binding that also exposes the root as parentConstraint,
 * and inflate builds the layout and passes its root to bind. All eight children are required, and
 * the image must be an ArticleFocusImageView.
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

public final class ItemNativeAdViewPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView adImage;

  @NonNull
  public final TextView adKickword;

  @NonNull
  public final TextView adSubTitle;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View ispavBgPanel;

  @NonNull
  public final Guideline ispavCenterGuideline;

  @NonNull
  public final Guideline ispavLeftGuideline;

  @NonNull
  public final Guideline ispavRightGuideline;

  /**
   * Refers to the same view as rootView; it is not looked up.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemNativeAdViewPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView adImage, @NonNull TextView adKickword,
      @NonNull TextView adSubTitle, @NonNull TextView adTitle, @NonNull View ispavBgPanel,
      @NonNull Guideline ispavCenterGuideline, @NonNull Guideline ispavLeftGuideline,
      @NonNull Guideline ispavRightGuideline, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adKickword = adKickword;
    this.adSubTitle = adSubTitle;
    this.adTitle = adTitle;
    this.ispavBgPanel = ispavBgPanel;
    this.ispavCenterGuideline = ispavCenterGuideline;
    this.ispavLeftGuideline = ispavLeftGuideline;
    this.ispavRightGuideline = ispavRightGuideline;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdViewPaidBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, each setting id first, so a break leaves id naming the
    // earliest missing child.
    missingId: {
      id = R.id.adImage;
      // The found view is cast to ArticleFocusImageView by this assignment, so an id on another
      // view type fails with ClassCastException.
      ArticleFocusImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adKickword;
      TextView adKickword = ViewBindings.findChildViewById(rootView, id);
      if (adKickword == null) {
        break missingId;
      }

      id = R.id.adSubTitle;
      TextView adSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (adSubTitle == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ispavBgPanel;
      View ispavBgPanel = ViewBindings.findChildViewById(rootView, id);
      if (ispavBgPanel == null) {
        break missingId;
      }

      id = R.id.ispavCenterGuideline;
      // Guidelines are views inside the ConstraintLayout, so they are found by id like the other
      // children, and each must be present.
      Guideline ispavCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ispavCenterGuideline == null) {
        break missingId;
      }

      id = R.id.ispavLeftGuideline;
      Guideline ispavLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ispavLeftGuideline == null) {
        break missingId;
      }

      id = R.id.ispavRightGuideline;
      Guideline ispavRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ispavRightGuideline == null) {
        break missingId;
      }

      // The root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all children are found.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemNativeAdViewPaidBinding((ConstraintLayout) rootView, adImage, adKickword,
          adSubTitle, adTitle, ispavBgPanel, ispavCenterGuideline, ispavLeftGuideline,
          ispavRightGuideline, parentConstraint);
    }
    // If every view but the right guideline is present, seven lookups pass and the message ends in
    // id/ispavRightGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNativeAdViewPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdViewPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_native_ad_view_paid, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
