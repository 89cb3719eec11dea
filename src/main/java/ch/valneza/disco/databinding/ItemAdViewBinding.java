/*
 * Wraps the item_ad_view layout in a typed binding with its RelativeLayout root, a title TextView
 * and a FrameLayout container. Inflating goes through bind, which looks the two children up in
 * order. It throws a NullPointerException naming the first one it cannot find.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the root is exposed under its layout name too.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout adViewContainer;

  private ItemAdViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull TextView adTitle, @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent true requires a non-null
    // parent, since attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its resource name.
    int id;
    missingId: {
      RelativeLayout adContainer = (RelativeLayout) rootView;

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // This lookup runs after adTitle. If the title is found but this container is not, id still
      // holds R.id.adViewContainer at the break, so the message names the container.
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      return new ItemAdViewBinding((RelativeLayout) rootView, adContainer, adTitle,
          adViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
