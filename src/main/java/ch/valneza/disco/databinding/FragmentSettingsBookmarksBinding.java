/*
 * Holds typed references to the views of the fragment_settings_bookmarks layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds each id under the root in order and builds the binding only when all are present;
 * otherwise it throws with the first missing id. One included sub-layout is exposed as its own
 * TapToUpdateComponentBinding rather than as a raw View, so its inner views are reached through
 * that object.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentSettingsBookmarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the view found under R.id.ffTapToUpdateContainer, built by
   * TapToUpdateComponentBinding.bind inside this class's bind.
   */
  @NonNull
  public final TapToUpdateComponentBinding ffTapToUpdateContainer;

  @NonNull
  public final FrameLayout fsbBottomSheet;

  @NonNull
  public final ImageView fsbCloseImageView;

  @NonNull
  public final LinearLayout fsbNoBookmarksContainer;

  @NonNull
  public final ProgressBar fsbProgressBar;

  @NonNull
  public final RecyclerView fsbRecyclerView;

  @NonNull
  public final TextView fsbTitleTextView;

  /**
   * Private: reached only through bind, once every view and the nested binding exist.
   */
  private FragmentSettingsBookmarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TapToUpdateComponentBinding ffTapToUpdateContainer,
      @NonNull FrameLayout fsbBottomSheet, @NonNull ImageView fsbCloseImageView,
      @NonNull LinearLayout fsbNoBookmarksContainer, @NonNull ProgressBar fsbProgressBar,
      @NonNull RecyclerView fsbRecyclerView, @NonNull TextView fsbTitleTextView) {
    this.rootView = rootView;
    this.ffTapToUpdateContainer = ffTapToUpdateContainer;
    this.fsbBottomSheet = fsbBottomSheet;
    this.fsbCloseImageView = fsbCloseImageView;
    this.fsbNoBookmarksContainer = fsbNoBookmarksContainer;
    this.fsbProgressBar = fsbProgressBar;
    this.fsbRecyclerView = fsbRecyclerView;
    this.fsbTitleTextView = fsbTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root. A given parent only
    // provides layout params, and attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBookmarksBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // The order of id assignments decides which missing view is reported: the first null lookup
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.ffTapToUpdateContainer;
      View ffTapToUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffTapToUpdateContainer == null) {
        break missingId;
      }
      // Runs directly after the include is found and before the remaining lookups, so anything
      // this call throws surfaces before fsbBottomSheet is checked.
      TapToUpdateComponentBinding ffTapToUpdateContainerBinding = TapToUpdateComponentBinding.bind(ffTapToUpdateContainer);

      id = R.id.fsbBottomSheet;
      FrameLayout fsbBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fsbBottomSheet == null) {
        break missingId;
      }

      id = R.id.fsbCloseImageView;
      ImageView fsbCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsbCloseImageView == null) {
        break missingId;
      }

      id = R.id.fsbNoBookmarksContainer;
      LinearLayout fsbNoBookmarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsbNoBookmarksContainer == null) {
        break missingId;
      }

      id = R.id.fsbProgressBar;
      ProgressBar fsbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsbProgressBar == null) {
        break missingId;
      }

      id = R.id.fsbRecyclerView;
      RecyclerView fsbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsbRecyclerView == null) {
        break missingId;
      }

      id = R.id.fsbTitleTextView;
      TextView fsbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsbTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentSettingsBookmarksBinding((CoordinatorLayout) rootView,
          ffTapToUpdateContainerBinding, fsbBottomSheet, fsbCloseImageView, fsbNoBookmarksContainer,
          fsbProgressBar, fsbRecyclerView, fsbTitleTextView);
    }
    // Reached only by a break. For example, a layout without fsbProgressBar passes four checks,
    // then reports the resource name of R.id.fsbProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
