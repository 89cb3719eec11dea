/*
 * Binds the unity_story_inline_video_ads_buttons layout, a ConstraintLayout root with two
 * ImageViews for mute and play. Besides its own inflate methods, its bind is called by
 * UnityStoryInlineVideoPlayerBinding on a view found inside the player layout. That view must
 * therefore be a ConstraintLayout with both children.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityStoryInlineVideoAdsButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView usivpAdMute;

  @NonNull
  public final ImageView usivpAdPlayButton;

  private UnityStoryInlineVideoAdsButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView usivpAdMute, @NonNull ImageView usivpAdPlayButton) {
    this.rootView = rootView;
    this.usivpAdMute = usivpAdMute;
    this.usivpAdPlayButton = usivpAdPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_story_inline_video_ads_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one nested inside another layout; the search covers only that
   * view's descendants.
   */
  @NonNull
  public static UnityStoryInlineVideoAdsButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor, so no partly filled binding is ever built.
    missingId: {
      id = R.id.usivpAdMute;
      ImageView usivpAdMute = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdMute == null) {
        break missingId;
      }

      id = R.id.usivpAdPlayButton;
      ImageView usivpAdPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (usivpAdPlayButton == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException,
      // including a view passed in from the player binding.
      return new UnityStoryInlineVideoAdsButtonsBinding((ConstraintLayout) rootView, usivpAdMute,
          usivpAdPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
