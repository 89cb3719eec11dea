/*
 * Wraps the inflated fragment_preferences_container layout in an object with typed references to a
 * content frame, a progress bar and the root container. inflate produces the root and hands it to
 * bind. bind looks up the two children by id and takes the third reference from the root itself,
 * then builds the instance. A missing child stops binding with an exception naming its id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentPreferencesContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fpcContainer;

  @NonNull
  public final ContentLoadingProgressBar fpcContentProgress;

  /**
   * Same object as rootView; both fields refer to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout fpcRootContainer;

  private FragmentPreferencesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fpcContainer,
      @NonNull ContentLoadingProgressBar fpcContentProgress,
      @NonNull LinearLayout fpcRootContainer) {
    this.rootView = rootView;
    this.fpcContainer = fpcContainer;
    this.fpcContentProgress = fpcContentProgress;
    this.fpcRootContainer = fpcRootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the layout root. When attachToParent is true
    // it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferences_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fpcContainer;
      FrameLayout fpcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpcContainer == null) {
        break missingId;
      }

      id = R.id.fpcContentProgress;
      // The assignment casts to ContentLoadingProgressBar, so a plain ProgressBar under this id
      // throws ClassCastException instead of a missing-view error.
      ContentLoadingProgressBar fpcContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fpcContentProgress == null) {
        break missingId;
      }

      // The root carries this slot, and a child search would not find it, so it is taken by cast.
      // A non-LinearLayout root throws ClassCastException.
      LinearLayout fpcRootContainer = (LinearLayout) rootView;

      return new FragmentPreferencesContainerBinding((LinearLayout) rootView, fpcContainer,
          fpcContentProgress, fpcRootContainer);
    }
    // Only one of the two lookups can have failed, and id names it; the message is the fixed
    // prefix plus its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
