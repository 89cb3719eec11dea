/*
 * Gives typed access to the toolbar and stats text view of the activity_debug_stats layout.
 * inflate builds the tree, adding it to a parent only on request. bind looks up both children
 * under the root and returns an instance only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ActivityDebugStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsStatsTextView;

  @NonNull
  public final Toolbar adsToolbar;

  private ActivityDebugStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsStatsTextView, @NonNull Toolbar adsToolbar) {
    this.rootView = rootView;
    this.adsStatsTextView = adsStatsTextView;
    this.adsToolbar = adsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; with a null parent and
    // attachToParent true, addView below throws.
    View root = inflater.inflate(R.layout.activity_debug_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in field order, so if both views are missing the error names adsStatsTextView,
    // the first one checked.
    missingId: {
      id = R.id.adsStatsTextView;
      TextView adsStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsStatsTextView == null) {
        break missingId;
      }

      id = R.id.adsToolbar;
      Toolbar adsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adsToolbar == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityDebugStatsBinding((LinearLayout) rootView, adsStatsTextView, adsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
