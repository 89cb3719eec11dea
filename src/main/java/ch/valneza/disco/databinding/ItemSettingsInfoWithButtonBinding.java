/*
 * Holds the views of one inflated item_settings_info_with_button tree, whose root is a
 * LinearLayout. It exposes a divider, a button, title and description texts, and a top spacing
 * view. Both inflate overloads go through bind, which looks each id up in order and builds the
 * binding only when all five are found. If one is missing, bind throws with the resource name of
 * the first id that was not found.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSettingsInfoWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass.
   */
  @NonNull
  public final Button isiwbButton;

  @NonNull
  public final TextView isiwbDescriptionText;

  @NonNull
  public final TextView isiwbTitleText;

  @NonNull
  public final View isiwbTopSpacingView;

  private ItemSettingsInfoWithButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull Button isiwbButton,
      @NonNull TextView isiwbDescriptionText, @NonNull TextView isiwbTitleText,
      @NonNull View isiwbTopSpacingView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.isiwbButton = isiwbButton;
    this.isiwbDescriptionText = isiwbDescriptionText;
    this.isiwbTitleText = isiwbTitleText;
    this.isiwbTopSpacingView = isiwbTopSpacingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the branch below attaches it, needing a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_info_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.isiwbButton;
      // findChildViewById is generic, so a view of another type under this id fails here with
      // ClassCastException rather than returning null.
      Button isiwbButton = ViewBindings.findChildViewById(rootView, id);
      if (isiwbButton == null) {
        break missingId;
      }

      id = R.id.isiwbDescriptionText;
      TextView isiwbDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (isiwbDescriptionText == null) {
        break missingId;
      }

      id = R.id.isiwbTitleText;
      TextView isiwbTitleText = ViewBindings.findChildViewById(rootView, id);
      if (isiwbTitleText == null) {
        break missingId;
      }

      id = R.id.isiwbTopSpacingView;
      View isiwbTopSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (isiwbTopSpacingView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemSettingsInfoWithButtonBinding((LinearLayout) rootView, dividerView,
          isiwbButton, isiwbDescriptionText, isiwbTitleText, isiwbTopSpacingView);
    }
    // id keeps the value from the failed check, so a missing isiwbTitleText is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
