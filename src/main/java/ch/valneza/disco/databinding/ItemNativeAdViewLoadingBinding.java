/*
 * Binds the item_native_ad_view_loading layout. bind finds a background panel and a progress bar
 * under a ConstraintLayout root, and the inflate methods build the layout and hand its root to
 * bind. The root is exposed twice, through getRoot and as parentConstraint.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNativeAdViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ilnavBgPanel;

  @NonNull
  public final ProgressBar ilnavProgressBar;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemNativeAdViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ilnavBgPanel, @NonNull ProgressBar ilnavProgressBar,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.ilnavBgPanel = ilnavBgPanel;
    this.ilnavProgressBar = ilnavProgressBar;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so a break leaves the first missing child's id, with
    // the panel checked before the progress bar.
    missingId: {
      id = R.id.ilnavBgPanel;
      View ilnavBgPanel = ViewBindings.findChildViewById(rootView, id);
      if (ilnavBgPanel == null) {
        break missingId;
      }

      id = R.id.ilnavProgressBar;
      ProgressBar ilnavProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ilnavProgressBar == null) {
        break missingId;
      }

      // Taken from the root, so there is no lookup or null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemNativeAdViewLoadingBinding((ConstraintLayout) rootView, ilnavBgPanel,
          ilnavProgressBar, parentConstraint);
    }
    // A layout with the panel but no progress bar gives a message ending in id/ilnavProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNativeAdViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root rather than parent; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_native_ad_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
