/*
 * Binds the view_story_bundle layout, whose ConstraintLayout root holds two text views and an
 * image view. bind looks up the three children below the root in order and throws an exception
 * naming the first missing id. The root is cast only at the return, once every child has been
 * found. inflate creates the tree and passes it to bind.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewStoryBundleBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final ImageView iaPlusSignImageView;

  @NonNull
  public final TextView iaTitleTextView;

  private ViewStoryBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iaKeywordTextView, @NonNull ImageView iaPlusSignImageView,
      @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaPlusSignImageView = iaPlusSignImageView;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryBundleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      // If all three children are present but the root is not a ConstraintLayout, the failure is a
      // ClassCastException at the return, not the missing-view error.
      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaPlusSignImageView;
      ImageView iaPlusSignImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaPlusSignImageView == null) {
        break missingId;
      }

      // This is the last check; if only this view is missing, the message names iaTitleTextView.
      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      return new ViewStoryBundleBinding((ConstraintLayout) rootView, iaKeywordTextView,
          iaPlusSignImageView, iaTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewStoryBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_bundle, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so adding happens only here, and parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
