/*
 * Turns the view_comment layout into a binding with typed fields; its root is a LinearLayout
 * holding an image view and a text view. inflate builds the tree from the layout and passes it to
 * bind. bind casts the root, looks up both children in a fixed order, and either returns a binding
 * or throws an exception naming the first missing id.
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

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout iaCommentContainer;

  @NonNull
  public final ImageView iaCommentImageView;

  @NonNull
  public final TextView iaCommentValueTextView;

  private ViewCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iaCommentContainer, @NonNull ImageView iaCommentImageView,
      @NonNull TextView iaCommentValueTextView) {
    this.rootView = rootView;
    this.iaCommentContainer = iaCommentContainer;
    this.iaCommentImageView = iaCommentImageView;
    this.iaCommentValueTextView = iaCommentValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout iaCommentContainer = (LinearLayout) rootView;

      // The image view is checked before the text view. If both are missing, the message names
      // only this one, as in "Missing required view with ID: package:id/iaCommentImageView".
      id = R.id.iaCommentImageView;
      ImageView iaCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentImageView == null) {
        break missingId;
      }

      id = R.id.iaCommentValueTextView;
      TextView iaCommentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentValueTextView == null) {
        break missingId;
      }

      return new ViewCommentBinding((LinearLayout) rootView, iaCommentContainer, iaCommentImageView,
          iaCommentValueTextView);
    }
    // getResourceName throws if id is not a known resource; it is always one of the R.id
    // values set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload has no parent, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    // Adding happens here rather than in the inflater, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
