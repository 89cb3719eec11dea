/*
 * Gives typed, non-null access to the three children of the item_bookmark_header layout. inflate
 * builds the tree and passes its root to bind, which looks each child up by ID and then calls the
 * private constructor. A missing child causes a NullPointerException naming its ID, and the root
 * must be a ConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemBookmarkHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ibhDateTextView;

  @NonNull
  public final Guideline ibhLeftGuideline;

  @NonNull
  public final Guideline ibhRightGuideline;

  private ItemBookmarkHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ibhDateTextView, @NonNull Guideline ibhLeftGuideline,
      @NonNull Guideline ibhRightGuideline) {
    this.rootView = rootView;
    this.ibhDateTextView = ibhDateTextView;
    this.ibhLeftGuideline = ibhLeftGuideline;
    this.ibhRightGuideline = ibhRightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root and uses parent only for layout params.
    // Attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID can be reported.
    int id;
    // If ibhDateTextView is present but ibhLeftGuideline is not, id equals R.id.ibhLeftGuideline
    // at the break and that name is reported.
    missingId: {
      id = R.id.ibhDateTextView;
      TextView ibhDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibhDateTextView == null) {
        break missingId;
      }

      id = R.id.ibhLeftGuideline;
      Guideline ibhLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibhLeftGuideline == null) {
        break missingId;
      }

      id = R.id.ibhRightGuideline;
      Guideline ibhRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibhRightGuideline == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemBookmarkHeaderBinding((ConstraintLayout) rootView, ibhDateTextView,
          ibhLeftGuideline, ibhRightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
