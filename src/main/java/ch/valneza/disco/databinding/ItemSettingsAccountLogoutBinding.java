/*
 * Wraps an inflated item_settings_account_logout tree whose root is a LinearLayout and exposes no
 * child fields. bind only checks for null and casts, since no ids are looked up.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemSettingsAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSettingsAccountLogoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsAccountLogoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit null check is the only missing-view guard. A root
    // that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingsAccountLogoutBinding((LinearLayout) rootView);
  }
}
