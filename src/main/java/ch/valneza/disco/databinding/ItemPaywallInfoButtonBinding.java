/*
 * Wraps item_paywall_info_button, a LinearLayout root holding a FrameLayout and a TextView, and
 * exposes those children as final fields. Either inflate overload inflates the layout and hands
 * the root to bind, which finds both children by ID before any instance exists, so a binding never
 * holds a null child.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemPaywallInfoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ipihButtonFrameLayout;

  @NonNull
  public final TextView ipihButtonTextView;

  private ItemPaywallInfoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ipihButtonFrameLayout, @NonNull TextView ipihButtonTextView) {
    this.rootView = rootView;
    this.ipihButtonFrameLayout = ipihButtonFrameLayout;
    this.ipihButtonTextView = ipihButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root;
    // parent is then required to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paywall_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so if both children are absent the FrameLayout's ID is the
      // one reported.
      id = R.id.ipihButtonFrameLayout;
      FrameLayout ipihButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipihButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.ipihButtonTextView;
      TextView ipihButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipihButtonTextView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPaywallInfoButtonBinding((LinearLayout) rootView, ipihButtonFrameLayout,
          ipihButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
