/*
 * Binds the fragment_bookmark_require_login layout, exposing one Button, one ImageView and three
 * TextViews as final fields. The inflate overloads create the tree and hand its root to bind. bind
 * looks up the five children in field order and returns an instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentBookmarkRequireLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fbrlActionButton;

  /**
   * Typed as TextView while fbrlActionButton is a Button; each found view is assigned to these
   * declared types, so changing a view's class in the layout needs the matching field type changed
   * too, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView fbrlCloseButton;

  @NonNull
  public final ImageView fbrlCloseImageView;

  @NonNull
  public final TextView fbrlDescriptionTextView;

  @NonNull
  public final TextView fbrlTitleTextView;

  private FragmentBookmarkRequireLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fbrlActionButton, @NonNull TextView fbrlCloseButton,
      @NonNull ImageView fbrlCloseImageView, @NonNull TextView fbrlDescriptionTextView,
      @NonNull TextView fbrlTitleTextView) {
    this.rootView = rootView;
    this.fbrlActionButton = fbrlActionButton;
    this.fbrlCloseButton = fbrlCloseButton;
    this.fbrlCloseImageView = fbrlCloseImageView;
    this.fbrlDescriptionTextView = fbrlDescriptionTextView;
    this.fbrlTitleTextView = fbrlTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root; attaching is done by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmark_require_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkRequireLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // For example, if only fbrlCloseImageView is missing, the first two lookups succeed, id is
    // left at R.id.fbrlCloseImageView, and the description and title views are never looked up.
    missingId: {
      id = R.id.fbrlActionButton;
      Button fbrlActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fbrlActionButton == null) {
        break missingId;
      }

      id = R.id.fbrlCloseButton;
      TextView fbrlCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fbrlCloseButton == null) {
        break missingId;
      }

      id = R.id.fbrlCloseImageView;
      ImageView fbrlCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlCloseImageView == null) {
        break missingId;
      }

      id = R.id.fbrlDescriptionTextView;
      TextView fbrlDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fbrlTitleTextView;
      TextView fbrlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fbrlTitleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentBookmarkRequireLoginBinding((ConstraintLayout) rootView,
          fbrlActionButton, fbrlCloseButton, fbrlCloseImageView, fbrlDescriptionTextView,
          fbrlTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
