/*
 * Holds the views of one inflated item_settings_detailed tree: two profile texts, two profile
 * images and a divider view. The inflate overloads create the tree, optionally attach it to a
 * parent, and rely on bind to resolve the children. bind returns a binding only when all five ids
 * resolve. Otherwise it throws a NullPointerException naming the first id missing in lookup order.
 * The root must be a ConstraintLayout.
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

public final class ItemSettingsDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isdProfileDetailsText;

  @NonNull
  public final ImageView isdProfileImage;

  @NonNull
  public final ImageView isdProfileReferImage;

  @NonNull
  public final TextView isdProfileText;

  @NonNull
  public final View radDividerView;

  private ItemSettingsDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isdProfileDetailsText, @NonNull ImageView isdProfileImage,
      @NonNull ImageView isdProfileReferImage, @NonNull TextView isdProfileText,
      @NonNull View radDividerView) {
    this.rootView = rootView;
    this.isdProfileDetailsText = isdProfileDetailsText;
    this.isdProfileImage = isdProfileImage;
    this.isdProfileReferImage = isdProfileReferImage;
    this.isdProfileText = isdProfileText;
    this.radDividerView = radDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // When attachToParent is true it is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_settings_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsDetailedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.isdProfileDetailsText;
      TextView isdProfileDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (isdProfileDetailsText == null) {
        break missingId;
      }

      id = R.id.isdProfileImage;
      ImageView isdProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (isdProfileImage == null) {
        break missingId;
      }

      id = R.id.isdProfileReferImage;
      ImageView isdProfileReferImage = ViewBindings.findChildViewById(rootView, id);
      if (isdProfileReferImage == null) {
        break missingId;
      }

      id = R.id.isdProfileText;
      TextView isdProfileText = ViewBindings.findChildViewById(rootView, id);
      if (isdProfileText == null) {
        break missingId;
      }

      // This is the last required view, so reaching the constructor means every field has a view.
      id = R.id.radDividerView;
      View radDividerView = ViewBindings.findChildViewById(rootView, id);
      if (radDividerView == null) {
        break missingId;
      }

      // Unlike some other layouts here, no field refers to the root itself, so the root appears
      // only as rootView.
      return new ItemSettingsDetailedBinding((ConstraintLayout) rootView, isdProfileDetailsText,
          isdProfileImage, isdProfileReferImage, isdProfileText, radDividerView);
    }
    // id still holds the failed lookup, for example isdProfileReferImage if only that image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
