/*
 * Holds typed references to the video-in-content layout: a LinearLayout root plus one ImageView
 * and one TextView, each found by id. Both inflate methods inflate the layout and then pass it to
 * bind. A caller that already has an inflated view can call bind directly. Bind looks up every
 * child before it builds the instance, so a binding is never created with one of its views
 * missing.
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

public final class ViewVideoInContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself and does not look up
   * a child with this id.
   */
  @NonNull
  public final LinearLayout iaVideoInContentContainer;

  @NonNull
  public final ImageView iaVideoInContentImageView;

  @NonNull
  public final TextView iaVideoInContentTextView;

  private ViewVideoInContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iaVideoInContentContainer,
      @NonNull ImageView iaVideoInContentImageView, @NonNull TextView iaVideoInContentTextView) {
    this.rootView = rootView;
    this.iaVideoInContentContainer = iaVideoInContentContainer;
    this.iaVideoInContentImageView = iaVideoInContentImageView;
    this.iaVideoInContentTextView = iaVideoInContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoInContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_video_in_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoInContentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing child can be reported by name.
    int id;
    // Labeled block: a missing child breaks out to the error path below, with id still holding the
    // id that failed. Reaching the return means every child was found.
    missingId: {
      // The root must itself be a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      LinearLayout iaVideoInContentContainer = (LinearLayout) rootView;

      id = R.id.iaVideoInContentImageView;
      ImageView iaVideoInContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoInContentImageView == null) {
        break missingId;
      }

      id = R.id.iaVideoInContentTextView;
      TextView iaVideoInContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoInContentTextView == null) {
        break missingId;
      }

      return new ViewVideoInContentBinding((LinearLayout) rootView, iaVideoInContentContainer,
          iaVideoInContentImageView, iaVideoInContentTextView);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
