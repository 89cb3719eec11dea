/*
 * Holds the views of one inflated item_settings_default tree: an account image, two texts, an
 * arrow image and two divider views. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind finds the six children in order and breaks to the error path as soon as
 * one is null. It then throws with the resource name of that id, so a binding only exists when
 * every field is non-null. The root must be a ConstraintLayout.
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

public final class ItemSettingsDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isdAccountImage;

  @NonNull
  public final TextView isdAccountSubText;

  @NonNull
  public final TextView isdAccountText;

  @NonNull
  public final ImageView isdArrowImage;

  @NonNull
  public final View isdDividerView;

  @NonNull
  public final View isdTopDividerView;

  private ItemSettingsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isdAccountImage, @NonNull TextView isdAccountSubText,
      @NonNull TextView isdAccountText, @NonNull ImageView isdArrowImage,
      @NonNull View isdDividerView, @NonNull View isdTopDividerView) {
    this.rootView = rootView;
    this.isdAccountImage = isdAccountImage;
    this.isdAccountSubText = isdAccountSubText;
    this.isdAccountText = isdAccountText;
    this.isdArrowImage = isdArrowImage;
    this.isdDividerView = isdDividerView;
    this.isdTopDividerView = isdTopDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsDefaultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in field order, so the error names the first absent child. If both divider
      // views were missing, the message would cite isdDividerView.
      id = R.id.isdAccountImage;
      ImageView isdAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (isdAccountImage == null) {
        break missingId;
      }

      id = R.id.isdAccountSubText;
      TextView isdAccountSubText = ViewBindings.findChildViewById(rootView, id);
      if (isdAccountSubText == null) {
        break missingId;
      }

      id = R.id.isdAccountText;
      TextView isdAccountText = ViewBindings.findChildViewById(rootView, id);
      if (isdAccountText == null) {
        break missingId;
      }

      id = R.id.isdArrowImage;
      ImageView isdArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (isdArrowImage == null) {
        break missingId;
      }

      id = R.id.isdDividerView;
      View isdDividerView = ViewBindings.findChildViewById(rootView, id);
      if (isdDividerView == null) {
        break missingId;
      }

      id = R.id.isdTopDividerView;
      View isdTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (isdTopDividerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemSettingsDefaultBinding((ConstraintLayout) rootView, isdAccountImage,
          isdAccountSubText, isdAccountText, isdArrowImage, isdDividerView, isdTopDividerView);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
