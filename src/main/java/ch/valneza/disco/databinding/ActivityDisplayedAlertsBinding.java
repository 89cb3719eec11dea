/*
 * Binds the activity_displayed_alerts layout, exposing its RecyclerView and Toolbar as final
 * fields. The inflate overloads create the tree and pass its root to bind. bind checks the
 * RecyclerView first, then the Toolbar. It stops at the first absent one with a
 * NullPointerException carrying that id's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ActivityDisplayedAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adaRecyclerView;

  @NonNull
  public final Toolbar adaToolbar;

  private ActivityDisplayedAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adaRecyclerView, @NonNull Toolbar adaToolbar) {
    this.rootView = rootView;
    this.adaRecyclerView = adaRecyclerView;
    this.adaToolbar = adaToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived; attaching happens separately so
    // that bind receives this layout's root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_displayed_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.adaRecyclerView;
      RecyclerView adaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adaRecyclerView == null) {
        break missingId;
      }

      id = R.id.adaToolbar;
      Toolbar adaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adaToolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityDisplayedAlertsBinding((LinearLayout) rootView, adaRecyclerView,
          adaToolbar);
    }
    // getResourceName maps the id left by the break to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
