/*
 * Binds the container fragment layout: a LinearLayout root, a FrameLayout content container and an
 * included toolbar exposed as its own ToolbarBackViewBinding. inflate passes the inflated tree to
 * bind, which resolves the container first and then the toolbar, and throws with the resource name
 * of whichever is missing first.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fcContainer;

  @NonNull
  public final LinearLayout fcRootContainer;

  @NonNull
  public final ToolbarBackViewBinding fcToolbar;

  private FragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fcContainer, @NonNull LinearLayout fcRootContainer,
      @NonNull ToolbarBackViewBinding fcToolbar) {
    this.rootView = rootView;
    this.fcContainer = fcContainer;
    this.fcRootContainer = fcRootContainer;
    this.fcToolbar = fcToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fcContainer;
      FrameLayout fcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcContainer == null) {
        break missingId;
      }

      // The root view itself fills fcRootContainer instead of a lookup, so it is the same object
      // getRoot() returns, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout fcRootContainer = (LinearLayout) rootView;

      id = R.id.fcToolbar;
      // The toolbar is fetched as a plain View and then wrapped by ToolbarBackViewBinding.bind;
      // nothing here catches a failure inside that call, so it propagates out of this method.
      View fcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fcToolbar == null) {
        break missingId;
      }
      ToolbarBackViewBinding binding__fcToolbar = ToolbarBackViewBinding.bind(fcToolbar);

      return new FragmentContainerBinding((LinearLayout) rootView, fcContainer, fcRootContainer,
          binding__fcToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
