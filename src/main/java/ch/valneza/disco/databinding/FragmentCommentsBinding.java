/*
 * Binds the comments fragment layout, a LinearLayout root holding a back button image, a
 * FrameLayout container and a RelativeLayout. inflate builds the view tree and hands it to bind,
 * which looks the children up in a fixed order. bind then either builds the instance through the
 * private constructor or throws, naming the first id it could not find.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fcBackButton;

  @NonNull
  public final FrameLayout fcContainer;

  @NonNull
  public final RelativeLayout fcContainerRelativeLayout;

  @NonNull
  public final LinearLayout fcRootContainer;

  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView fcBackButton,
      @NonNull FrameLayout fcContainer, @NonNull RelativeLayout fcContainerRelativeLayout,
      @NonNull LinearLayout fcRootContainer) {
    this.rootView = rootView;
    this.fcBackButton = fcBackButton;
    this.fcContainer = fcContainer;
    this.fcContainerRelativeLayout = fcContainerRelativeLayout;
    this.fcRootContainer = fcRootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run back button, container, then relative layout; a break stops at the first miss,
    // so with both fcContainer and fcContainerRelativeLayout absent the message names only
    // fcContainer.
    missingId: {
      id = R.id.fcBackButton;
      ImageView fcBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fcBackButton == null) {
        break missingId;
      }

      id = R.id.fcContainer;
      FrameLayout fcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcContainer == null) {
        break missingId;
      }

      id = R.id.fcContainerRelativeLayout;
      RelativeLayout fcContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcContainerRelativeLayout == null) {
        break missingId;
      }

      // fcRootContainer is not searched for: the root itself is used, so fcRootContainer and
      // getRoot() return the same object, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout fcRootContainer = (LinearLayout) rootView;

      return new FragmentCommentsBinding((LinearLayout) rootView, fcBackButton, fcContainer,
          fcContainerRelativeLayout, fcRootContainer);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
