/*
 * Wraps the initial_loading_overlay layout, a LinearLayout root holding a ProgressBar, in a typed
 * binding. The inflate overloads create the view tree and pass it to bind. bind checks for the
 * progress bar and, if it is absent, fails with the missing view's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class InitialLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout initialLoadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  private InitialLoadingOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout initialLoadingOverlay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.initialLoadingOverlay = initialLoadingOverlay;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout params. Attaching happens on the
    // next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.initial_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialLoadingOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its resource name.
    int id;
    missingId: {
      // The root itself is the initialLoadingOverlay field, so that field and rootView are one
      // object.
      LinearLayout initialLoadingOverlay = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new InitialLoadingOverlayBinding((LinearLayout) rootView, initialLoadingOverlay,
          progressBar);
    }
    // This line is reached only through the break, when id still holds R.id.progressBar.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
