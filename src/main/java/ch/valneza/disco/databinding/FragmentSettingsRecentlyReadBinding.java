/*
 * Binds the fragment_settings_recently_read layout, a CoordinatorLayout root, to typed fields. One
 * of these fields is itself a TapToUpdateComponentBinding for a child container rather than a
 * plain view. Either inflate overload builds the tree and passes it to bind, which resolves the
 * seven children in field order and throws on the first id it cannot find. bind also works on a
 * tree inflated elsewhere, as long as its root is a CoordinatorLayout.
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

public final class FragmentSettingsRecentlyReadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the child found under R.id.ffTapToUpdateContainer; that child's own views are reached
   * through this nested binding.
   */
  @NonNull
  public final TapToUpdateComponentBinding ffTapToUpdateContainer;

  @NonNull
  public final FrameLayout fsmrBottomSheet;

  @NonNull
  public final ImageView fsmrCloseImageView;

  @NonNull
  public final LinearLayout fsmrNoRecentlyReadContainer;

  @NonNull
  public final ProgressBar fsmrProgressBar;

  @NonNull
  public final RecyclerView fsmrRecyclerView;

  @NonNull
  public final TextView fsmrTitleTextView;

  private FragmentSettingsRecentlyReadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TapToUpdateComponentBinding ffTapToUpdateContainer,
      @NonNull FrameLayout fsmrBottomSheet, @NonNull ImageView fsmrCloseImageView,
      @NonNull LinearLayout fsmrNoRecentlyReadContainer, @NonNull ProgressBar fsmrProgressBar,
      @NonNull RecyclerView fsmrRecyclerView, @NonNull TextView fsmrTitleTextView) {
    this.rootView = rootView;
    this.ffTapToUpdateContainer = ffTapToUpdateContainer;
    this.fsmrBottomSheet = fsmrBottomSheet;
    this.fsmrCloseImageView = fsmrCloseImageView;
    this.fsmrNoRecentlyReadContainer = fsmrNoRecentlyReadContainer;
    this.fsmrProgressBar = fsmrProgressBar;
    this.fsmrRecyclerView = fsmrRecyclerView;
    this.fsmrTitleTextView = fsmrTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsRecentlyReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsRecentlyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_recently_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsRecentlyReadBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      id = R.id.ffTapToUpdateContainer;
      // This child is looked up as a plain View because the whole view is handed to
      // TapToUpdateComponentBinding.bind.
      View ffTapToUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffTapToUpdateContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing view further down, such as fsmrTitleTextView.
      TapToUpdateComponentBinding binding_ffTapToUpdateContainer = TapToUpdateComponentBinding.bind(ffTapToUpdateContainer);

      id = R.id.fsmrBottomSheet;
      FrameLayout fsmrBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fsmrBottomSheet == null) {
        break missingId;
      }

      id = R.id.fsmrCloseImageView;
      ImageView fsmrCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsmrCloseImageView == null) {
        break missingId;
      }

      id = R.id.fsmrNoRecentlyReadContainer;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // fails with ClassCastException at this assignment rather than taking the break.
      LinearLayout fsmrNoRecentlyReadContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsmrNoRecentlyReadContainer == null) {
        break missingId;
      }

      id = R.id.fsmrProgressBar;
      ProgressBar fsmrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsmrProgressBar == null) {
        break missingId;
      }

      id = R.id.fsmrRecyclerView;
      RecyclerView fsmrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsmrRecyclerView == null) {
        break missingId;
      }

      id = R.id.fsmrTitleTextView;
      TextView fsmrTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsmrTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CoordinatorLayout. The nested
      // binding is stored here, not the raw container view.
      return new FragmentSettingsRecentlyReadBinding((CoordinatorLayout) rootView,
          binding_ffTapToUpdateContainer, fsmrBottomSheet, fsmrCloseImageView,
          fsmrNoRecentlyReadContainer, fsmrProgressBar, fsmrRecyclerView, fsmrTitleTextView);
    }
    // getResourceName turns the int id left by the break into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
