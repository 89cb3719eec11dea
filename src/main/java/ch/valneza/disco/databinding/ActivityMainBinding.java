/*
 * Binds the activity_main layout, whose root FrameLayout doubles as the main content container. No
 * child lookup is done, so bind cannot fail for a missing view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, as bind shows.
   */
  @NonNull
  public final FrameLayout amMainContentContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout amMainContentContainer) {
    this.rootView = rootView;
    this.amMainContentContainer = amMainContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null rootView, since casting null does
    // not throw; without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the main content container.
    FrameLayout resolvedRootView = (FrameLayout) rootView;
    FrameLayout amMainContentContainer = resolvedRootView;

    return new ActivityMainBinding((FrameLayout) rootView, amMainContentContainer);
  }
}
