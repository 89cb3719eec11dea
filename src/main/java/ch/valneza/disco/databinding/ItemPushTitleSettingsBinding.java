/*
 * Wraps the item_push_title_settings layout, whose root is itself a TextView, so the root and the
 * single exposed field are the same view. Callers get an instance from either inflate overload or
 * from bind on an already inflated view, and every path ends in bind, which checks the root for
 * null and casts it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemPushTitleSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final TextView iptsTitleTextView;

  private ItemPushTitleSettingsBinding(@NonNull TextView rootView,
      @NonNull TextView iptsTitleTextView) {
    this.rootView = rootView;
    this.iptsTitleTextView = iptsTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushTitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushTitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_title_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushTitleSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView iptsTitleTextView = (TextView) rootView;

    return new ItemPushTitleSettingsBinding((TextView) rootView, iptsTitleTextView);
  }
}
