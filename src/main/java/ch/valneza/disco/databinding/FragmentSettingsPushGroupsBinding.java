/*
 * Binds the fragment_settings_push_groups layout to typed fields: a CoordinatorLayout root holding
 * a RecyclerView, a ProgressBar, a FrameLayout and an ImageView. Both inflate overloads build the
 * tree and pass it to bind, which finds each child by id and throws on the first one that is
 * missing, so any instance it returns has every field set.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentSettingsPushGroupsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fpgRecyclerView;

  @NonNull
  public final ProgressBar fpqProgressBar;

  @NonNull
  public final FrameLayout fspgBottomSheet;

  @NonNull
  public final ImageView fspgCloseImageView;

  private FragmentSettingsPushGroupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fpgRecyclerView, @NonNull ProgressBar fpqProgressBar,
      @NonNull FrameLayout fspgBottomSheet, @NonNull ImageView fspgCloseImageView) {
    this.rootView = rootView;
    this.fpgRecyclerView = fpgRecyclerView;
    this.fpqProgressBar = fpqProgressBar;
    this.fspgBottomSheet = fspgBottomSheet;
    this.fspgCloseImageView = fspgCloseImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here and only uses parent for layout params. Attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_push_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      id = R.id.fpgRecyclerView;
      // Lookups stop at the first null. For example, if fpqProgressBar is absent, id still holds
      // R.id.fpqProgressBar at the break, and the exception names that entry.
      RecyclerView fpgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fpgRecyclerView == null) {
        break missingId;
      }

      id = R.id.fpqProgressBar;
      ProgressBar fpqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fpqProgressBar == null) {
        break missingId;
      }

      id = R.id.fspgBottomSheet;
      FrameLayout fspgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fspgBottomSheet == null) {
        break missingId;
      }

      id = R.id.fspgCloseImageView;
      ImageView fspgCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspgCloseImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout.
      return new FragmentSettingsPushGroupsBinding((CoordinatorLayout) rootView, fpgRecyclerView,
          fpqProgressBar, fspgBottomSheet, fspgCloseImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
