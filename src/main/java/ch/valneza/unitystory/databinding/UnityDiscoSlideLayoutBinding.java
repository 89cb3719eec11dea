/*
 * Binds the unity_disco_slide_layout tree: a ConstraintLayout root with two TextViews and three
 * ImageViews found under it. inflate creates the tree and returns bind's result, and bind searches
 * for the five IDs in field order, building the instance only when all of them exist. The
 * uaslCaptionTextView, uaslImageView and uaslPageCounterTextView IDs are the same resource IDs
 * that UnityArticleSlideLayoutBinding looks up. This class adds two more image views.
 */
package ch.valneza.unitystory.databinding;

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

import ch.valneza.unitystory.R;

/**
 * The public fields are final and are filled once from bind's lookups, so they can be read at any
 * time after construction without null checks.
 */
public final class UnityDiscoSlideLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  @NonNull
  public final ImageView uaslFullscreenImageView;

  @NonNull
  public final ImageView uaslImageView;

  @NonNull
  public final ImageView uaslPageCounterImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  private UnityDiscoSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull ImageView uaslFullscreenImageView,
      @NonNull ImageView uaslImageView, @NonNull ImageView uaslPageCounterImageView,
      @NonNull TextView uaslPageCounterTextView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslFullscreenImageView = uaslFullscreenImageView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterImageView = uaslPageCounterImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view the new
    // root, which bind needs; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.unity_disco_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityDiscoSlideLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names exactly the view that failed.
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      // Example: if uaslFullscreenImageView and uaslPageCounterImageView are both absent, the
      // block already exits here, so only uaslFullscreenImageView is reported.
      id = R.id.uaslFullscreenImageView;
      ImageView uaslFullscreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslFullscreenImageView == null) {
        break missingId;
      }

      id = R.id.uaslImageView;
      ImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterImageView;
      ImageView uaslPageCounterImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new UnityDiscoSlideLayoutBinding((ConstraintLayout) rootView, uaslCaptionTextView,
          uaslFullscreenImageView, uaslImageView, uaslPageCounterImageView,
          uaslPageCounterTextView);
    }
    // getResourceName resolves the int ID to its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
