/*
 * Wraps the inflated fragment_menu layout, whose root is a LinearLayout, in an object with typed
 * references to four required children. inflate produces the root and passes it to bind. bind
 * looks up the children by id in a fixed order and constructs the instance only when all of them
 * are found. Otherwise it throws and names the first id that was not found.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fmCloseButton;

  @NonNull
  public final ConstraintLayout fmContainerRelativeLayout;

  @NonNull
  public final RecyclerView fmRecyclerView;

  @NonNull
  public final ImageView fmTopBarImage;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView fmCloseButton,
      @NonNull ConstraintLayout fmContainerRelativeLayout, @NonNull RecyclerView fmRecyclerView,
      @NonNull ImageView fmTopBarImage) {
    this.rootView = rootView;
    this.fmCloseButton = fmCloseButton;
    this.fmContainerRelativeLayout = fmContainerRelativeLayout;
    this.fmRecyclerView = fmRecyclerView;
    this.fmTopBarImage = fmTopBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root itself. It is
    // added to parent by hand, which makes a non-null parent a precondition when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmCloseButton;
      // The assignment casts the found view to ImageView. A layout that declares another type
      // under this id throws ClassCastException rather than reporting a missing view.
      ImageView fmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fmCloseButton == null) {
        break missingId;
      }

      id = R.id.fmContainerRelativeLayout;
      ConstraintLayout fmContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fmRecyclerView;
      // The list is bound as found; bind sets no adapter or layout manager on it.
      RecyclerView fmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fmRecyclerView == null) {
        break missingId;
      }

      id = R.id.fmTopBarImage;
      ImageView fmTopBarImage = ViewBindings.findChildViewById(rootView, id);
      if (fmTopBarImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // after every child was found.
      return new FragmentMenuBinding((LinearLayout) rootView, fmCloseButton,
          fmContainerRelativeLayout, fmRecyclerView, fmTopBarImage);
    }
    // getResourceName gives the package:id/name form of the failing id, and concat appends it to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
