/*
 * Binds the view_read_progress layout, whose root is itself the ProgressBar, so there are no child
 * lookups and no missing-view path. inflate creates the view and bind wraps it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ViewReadProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Holds the same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final ProgressBar vrpProgressBar;

  private ViewReadProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar vrpProgressBar) {
    this.rootView = rootView;
    this.vrpProgressBar = vrpProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadProgressBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    ProgressBar vrpProgressBar = (ProgressBar) rootView;

    return new ViewReadProgressBinding((ProgressBar) rootView, vrpProgressBar);
  }

  @NonNull
  public static ViewReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_read_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
