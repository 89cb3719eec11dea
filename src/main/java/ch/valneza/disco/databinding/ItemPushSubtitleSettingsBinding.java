/*
 * Wraps item_push_subtitle_settings, whose root is a single TextView, exposing it as both the root
 * and the subtitle field. Either inflate overload inflates the layout and passes the root straight
 * to bind, which checks it and casts it.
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

public final class ItemPushSubtitleSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iptsSubtitleTextView;

  private ItemPushSubtitleSettingsBinding(@NonNull TextView rootView,
      @NonNull TextView iptsSubtitleTextView) {
    this.rootView = rootView;
    this.iptsSubtitleTextView = iptsSubtitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.item_push_subtitle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself; a root that is not a
    // TextView throws ClassCastException here.
    TextView iptsSubtitleTextView = (TextView) rootView;

    return new ItemPushSubtitleSettingsBinding((TextView) rootView, iptsSubtitleTextView);
  }
}
