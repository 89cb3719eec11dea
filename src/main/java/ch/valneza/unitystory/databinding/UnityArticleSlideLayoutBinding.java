/*
 * Binds the unity_article_slide_layout tree, a ConstraintLayout root with two TextViews and an
 * ImageView under it, to final fields. inflate creates the tree and passes its root to bind. bind
 * finds the three children by ID in field order and throws a NullPointerException naming the first
 * absent one, so a built instance never holds a null view.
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

public final class UnityArticleSlideLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  @NonNull
  public final ImageView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  private UnityArticleSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull ImageView uaslImageView,
      @NonNull TextView uaslPageCounterTextView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityArticleSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityArticleSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned, not parent, because false is passed for attaching. The addView
    // call below does the attach when it is asked for.
    View root = inflater.inflate(R.layout.unity_article_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityArticleSlideLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      // Reached only when uaslCaptionTextView was found. If both this view and a later one are
      // absent, the error names only uaslImageView.
      id = R.id.uaslImageView;
      ImageView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      // Cast after the lookups succeed, so a root of another type throws ClassCastException here.
      return new UnityArticleSlideLayoutBinding((ConstraintLayout) rootView, uaslCaptionTextView,
          uaslImageView, uaslPageCounterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
