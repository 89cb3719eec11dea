/*
 * Binds the general settings layout, a CoordinatorLayout root holding a FrameLayout bottom sheet,
 * a close ImageView, a RecyclerView and a version TextView. Both inflate overloads funnel into
 * bind, which checks four ids in declaration order. It either builds the instance or throws naming
 * the first missing one, so a constructed binding never holds a null view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as the CoordinatorLayout type, so callers get the
   * concrete root class without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fgsBottomSheet;

  @NonNull
  public final ImageView fgsCloseImageView;

  @NonNull
  public final RecyclerView fgsRecyclerView;

  @NonNull
  public final TextView fgsVersionNumberTextView;

  private FragmentGeneralSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fgsBottomSheet, @NonNull ImageView fgsCloseImageView,
      @NonNull RecyclerView fgsRecyclerView, @NonNull TextView fgsVersionNumberTextView) {
    this.rootView = rootView;
    this.fgsBottomSheet = fgsBottomSheet;
    this.fgsCloseImageView = fgsCloseImageView;
    this.fgsRecyclerView = fgsRecyclerView;
    this.fgsVersionNumberTextView = fgsVersionNumberTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching happens only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order of checks: fgsBottomSheet, fgsCloseImageView, fgsRecyclerView,
    // fgsVersionNumberTextView; if the close image and the version text are both absent, the
    // exception names the close image only.
    missingId: {
      id = R.id.fgsBottomSheet;
      FrameLayout fgsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fgsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fgsCloseImageView;
      ImageView fgsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fgsCloseImageView == null) {
        break missingId;
      }

      id = R.id.fgsRecyclerView;
      RecyclerView fgsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fgsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fgsVersionNumberTextView;
      TextView fgsVersionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fgsVersionNumberTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentGeneralSettingsBinding((CoordinatorLayout) rootView, fgsBottomSheet,
          fgsCloseImageView, fgsRecyclerView, fgsVersionNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
