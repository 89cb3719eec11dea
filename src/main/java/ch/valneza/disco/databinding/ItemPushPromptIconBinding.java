/*
 * Wraps item_push_prompt_icon, whose root is a lone ImageView, exposing it both as the root and as
 * the image field. bind does no lookup by ID; it only checks and casts the given view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemPushPromptIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ippiImageView;

  private ItemPushPromptIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView ippiImageView) {
    this.rootView = rootView;
    this.ippiImageView = ippiImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ImageView itself rather than parent, because attachToRoot is false;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_push_prompt_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ippiImageView = (ImageView) rootView;

    return new ItemPushPromptIconBinding((ImageView) rootView, ippiImageView);
  }
}
