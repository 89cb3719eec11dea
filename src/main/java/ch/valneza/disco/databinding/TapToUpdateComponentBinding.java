/*
 * Binds the tap-to-update banner layout, a LinearLayout root with a close ImageView and a title
 * TextView. bind takes the root as ffTapToUpdateContainer, then looks up the close image and the
 * title in that order. If either is absent, it throws with the missing child's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class TapToUpdateComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), because bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout ffTapToUpdateContainer;

  @NonNull
  public final ImageView ttucCloseImageView;

  @NonNull
  public final TextView ttucTitleTextView;

  private TapToUpdateComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ffTapToUpdateContainer, @NonNull ImageView ttucCloseImageView,
      @NonNull TextView ttucTitleTextView) {
    this.rootView = rootView;
    this.ffTapToUpdateContainer = ffTapToUpdateContainer;
    this.ttucCloseImageView = ttucCloseImageView;
    this.ttucTitleTextView = ttucTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToUpdateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToUpdateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tap_to_update_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToUpdateComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly, before id is first assigned, because findChildViewById searches
      // only below rootView. A root that is not a LinearLayout throws ClassCastException here,
      // before any id check.
      LinearLayout ffTapToUpdateContainer = (LinearLayout) rootView;

      id = R.id.ttucCloseImageView;
      ImageView ttucCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ttucCloseImageView == null) {
        break missingId;
      }

      id = R.id.ttucTitleTextView;
      TextView ttucTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ttucTitleTextView == null) {
        break missingId;
      }

      return new TapToUpdateComponentBinding((LinearLayout) rootView, ffTapToUpdateContainer,
          ttucCloseImageView, ttucTitleTextView);
    }
    // Only the two lookups can break here. For example, with the close image present and the title
    // missing, id is ttucTitleTextView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
