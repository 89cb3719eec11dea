/*
 * Binds the fragment_bottom_sheet layout, whose CoordinatorLayout root holds a FrameLayout, a
 * close ImageView and a RecyclerView, all exposed as final fields. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the three children in that order and throws a
 * NullPointerException with the resource name of the first absent one. Any instance it returns
 * therefore has every field set.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, so callers need no cast to use it as one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fbsBottomSheet;

  @NonNull
  public final ImageView fbsCloseImageView;

  @NonNull
  public final RecyclerView fbsRecyclerView;

  private FragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fbsBottomSheet, @NonNull ImageView fbsCloseImageView,
      @NonNull RecyclerView fbsRecyclerView) {
    this.rootView = rootView;
    this.fbsBottomSheet = fbsBottomSheet;
    this.fbsCloseImageView = fbsCloseImageView;
    this.fbsRecyclerView = fbsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // If fbsCloseImageView is missing, id stays at R.id.fbsCloseImageView after the break and
    // fbsRecyclerView is never searched.
    missingId: {
      id = R.id.fbsBottomSheet;
      FrameLayout fbsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fbsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fbsCloseImageView;
      ImageView fbsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbsCloseImageView == null) {
        break missingId;
      }

      id = R.id.fbsRecyclerView;
      RecyclerView fbsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fbsRecyclerView == null) {
        break missingId;
      }

      // Succeeds only for a CoordinatorLayout root; any other root type throws ClassCastException.
      return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, fbsBottomSheet,
          fbsCloseImageView, fbsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
