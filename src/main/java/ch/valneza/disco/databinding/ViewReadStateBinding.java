/*
 * Binds the view_read_state layout, whose LinearLayout root holds an image view and a text view.
 * bind looks up the children below the root and casts the root for the container field. It then
 * either builds the binding or throws an exception naming the first missing id. Both inflate
 * overloads end in bind.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewReadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaReadImageView;

  /**
   * Not a child view: this holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout iaReadStateContainer;

  @NonNull
  public final TextView iaReadTextView;

  private ViewReadStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iaReadImageView,
      @NonNull LinearLayout iaReadStateContainer, @NonNull TextView iaReadTextView) {
    this.rootView = rootView;
    this.iaReadImageView = iaReadImageView;
    this.iaReadStateContainer = iaReadStateContainer;
    this.iaReadTextView = iaReadTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadStateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iaReadImageView;
      // This lookup comes before the root is cast, so a missing image view is reported even when
      // the root also has the wrong type.
      ImageView iaReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaReadImageView == null) {
        break missingId;
      }

      // Reached only once the image view has been found. A root that is not a LinearLayout throws
      // ClassCastException here, before the text view is checked.
      LinearLayout iaReadStateContainer = (LinearLayout) rootView;

      id = R.id.iaReadTextView;
      TextView iaReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaReadTextView == null) {
        break missingId;
      }

      return new ViewReadStateBinding((LinearLayout) rootView, iaReadImageView, iaReadStateContainer,
          iaReadTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for its layout params, and the adding happens below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_read_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
