/*
 * Holds the two children of one inflated item_settings_header_big tree: a divider view and a text
 * view. inflate creates the tree and optionally attaches it, and bind finds both ids before
 * building the instance. If either is missing, bind throws naming that id. The root must be a
 * ConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSettingsHeaderBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rshbDividerView;

  @NonNull
  public final TextView rshbSettingsText;

  private ItemSettingsHeaderBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rshbDividerView, @NonNull TextView rshbSettingsText) {
    this.rootView = rootView;
    this.rshbDividerView = rshbDividerView;
    this.rshbSettingsText = rshbSettingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsHeaderBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsHeaderBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_settings_header_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsHeaderBigBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The divider is checked first, so when both views are missing the error reports
      // rshbDividerView.
      id = R.id.rshbDividerView;
      View rshbDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rshbDividerView == null) {
        break missingId;
      }

      id = R.id.rshbSettingsText;
      TextView rshbSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (rshbSettingsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSettingsHeaderBigBinding((ConstraintLayout) rootView, rshbDividerView,
          rshbSettingsText);
    }
    // The resource name comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
