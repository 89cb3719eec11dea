/*
 * Holds the views of one inflated item_section tree as typed final fields: an arrow image, a
 * bottom view, two texts and a section image. Each inflate overload inflates without attaching,
 * optionally adds the root to the parent, then hands it to bind. bind checks each required id in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find. The root has to be a ConstraintLayout, which also fills isConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isArrowImageView;

  @NonNull
  public final View isBottomView;

  /**
   * Refers to the root view, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout isConstraintLayout;

  @NonNull
  public final ImageView isSectionImageView;

  @NonNull
  public final TextView isSectionSubtitleTextView;

  @NonNull
  public final TextView isSectionTextView;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isArrowImageView, @NonNull View isBottomView,
      @NonNull ConstraintLayout isConstraintLayout, @NonNull ImageView isSectionImageView,
      @NonNull TextView isSectionSubtitleTextView, @NonNull TextView isSectionTextView) {
    this.rootView = rootView;
    this.isArrowImageView = isArrowImageView;
    this.isBottomView = isBottomView;
    this.isConstraintLayout = isConstraintLayout;
    this.isSectionImageView = isSectionImageView;
    this.isSectionSubtitleTextView = isSectionSubtitleTextView;
    this.isSectionTextView = isSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent makes addView throw, so callers passing true must
    // supply a parent.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are absent the error names the earliest
      // one, here isArrowImageView.
      id = R.id.isArrowImageView;
      ImageView isArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (isArrowImageView == null) {
        break missingId;
      }

      id = R.id.isBottomView;
      View isBottomView = ViewBindings.findChildViewById(rootView, id);
      if (isBottomView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout isConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.isSectionImageView;
      ImageView isSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionImageView == null) {
        break missingId;
      }

      id = R.id.isSectionSubtitleTextView;
      TextView isSectionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.isSectionTextView;
      TextView isSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionTextView == null) {
        break missingId;
      }

      return new ItemSectionBinding((ConstraintLayout) rootView, isArrowImageView, isBottomView,
          isConstraintLayout, isSectionImageView, isSectionSubtitleTextView, isSectionTextView);
    }
    // id holds whichever lookup broke out of the block, so the message gives the resource name of
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
