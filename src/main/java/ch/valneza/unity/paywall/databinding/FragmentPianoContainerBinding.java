/*
 * Wraps the root FrameLayout of the fragment_piano_container layout and holds no child views, so
 * getRoot is its only accessor. Both inflate overloads inflate the layout and pass the result to
 * bind, which checks it and casts it.
 */
package ch.valneza.unity.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unity.paywall.R;

/**
 * A view binding for the {@link R.layout#fragment_piano_container fragment_piano_container layout}.
 */
public final class FragmentPianoContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPianoContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPianoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPianoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView by hand keeps root as the
    // inflated view; with true, inflate would return parent instead. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_piano_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPianoContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is checked by hand. The cast
    // below throws ClassCastException if the layout root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPianoContainerBinding((FrameLayout) rootView);
  }
}
