/*
 * Wraps the item_abo_header_updated layout with only its LinearLayout root; no child views are
 * exposed, so callers must reach children through getRoot themselves.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unity.inapp.R;

public final class ItemAboHeaderUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAboHeaderUpdatedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboHeaderUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboHeaderUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abo_header_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboHeaderUpdatedBinding bind(@NonNull View rootView) {
    // This is bind's only check: null gives a NullPointerException with the message rootView, and
    // any view that is not a LinearLayout fails the cast with ClassCastException; child views are
    // never inspected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAboHeaderUpdatedBinding((LinearLayout) rootView);
  }
}
