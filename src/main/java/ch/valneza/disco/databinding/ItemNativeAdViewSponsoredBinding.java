/*
 * Binds the views of the sponsored native ad item layout to typed fields, so callers reach the
 * image, three text views and two guidelines without repeated lookups. A binding comes from
 * inflate, which inflates the layout and hands its root to bind, or from calling bind directly on
 * an existing view. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root itself is exposed both through
 * getRoot and as parentConstraint.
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

public final class ItemNativeAdViewSponsoredBinding implements ViewBinding {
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
  public final Guideline isnavLeftGuideline;

  @NonNull
  public final Guideline isnavRightGuideline;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root for this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemNativeAdViewSponsoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView adImage, @NonNull TextView adKickword,
      @NonNull TextView adSubTitle, @NonNull TextView adTitle, @NonNull Guideline isnavLeftGuideline,
      @NonNull Guideline isnavRightGuideline, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adKickword = adKickword;
    this.adSubTitle = adSubTitle;
    this.adTitle = adTitle;
    this.isnavLeftGuideline = isnavLeftGuideline;
    this.isnavRightGuideline = isnavRightGuideline;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdViewSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdViewSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_native_ad_view_sponsored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdViewSponsoredBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so when a lookup breaks out of this block, id still
    // names the missing view. With several views missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.adImage;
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

      id = R.id.isnavLeftGuideline;
      Guideline isnavLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (isnavLeftGuideline == null) {
        break missingId;
      }

      id = R.id.isnavRightGuideline;
      Guideline isnavRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (isnavRightGuideline == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own id could never
      // match and the root is cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemNativeAdViewSponsoredBinding((ConstraintLayout) rootView, adImage, adKickword,
          adSubTitle, adTitle, isnavLeftGuideline, isnavRightGuideline, parentConstraint);
    }
    // For example, if adTitle is missing, the message ends with its full resource name in the
    // package:id/adTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
