/*
 * Wraps the inflated item_offline_item_settings layout, a ConstraintLayout holding a SwitchCompat
 * and a TextView, so callers reach both children through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves each child by ID and builds the instance
 * through the private constructor.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemOfflineItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat ioisSwitcher;

  @NonNull
  public final TextView ioisTitleTextView;

  private ItemOfflineItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat ioisSwitcher, @NonNull TextView ioisTitleTextView) {
    this.rootView = rootView;
    this.ioisSwitcher = ioisSwitcher;
    this.ioisTitleTextView = ioisTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attachToRoot false makes inflate
    // return the layout's own root instead of parent; attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_offline_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the error path with id still holding the ID that was not
    // found, so the message names the first missing child.
    missingId: {
      id = R.id.ioisSwitcher;
      SwitchCompat ioisSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ioisSwitcher == null) {
        break missingId;
      }

      id = R.id.ioisTitleTextView;
      TextView ioisTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ioisTitleTextView == null) {
        break missingId;
      }

      return new ItemOfflineItemSettingsBinding((ConstraintLayout) rootView, ioisSwitcher,
          ioisTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
