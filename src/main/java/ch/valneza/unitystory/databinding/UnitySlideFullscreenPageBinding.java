/*
 * Binds the unity_slide_fullscreen_page tree, whose root is a PhotoViewConstraintLayout, to six
 * child views: two TextViews, a PhotoView, an InlineActionBarView, a ConstraintLayout and a plain
 * View. It reuses the uaslCaptionTextView, uaslImageView and uaslPageCounterTextView IDs that the
 * slide bindings also look up. Here, though, uaslImageView is typed as PhotoView. inflate creates
 * the tree, and bind checks each ID in order before building the instance.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.ui.PhotoViewConstraintLayout;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

import com.github.chrisbanes.photoview.PhotoView;

public final class UnitySlideFullscreenPageBinding implements ViewBinding {

  /**
   * getRoot returns this field typed as PhotoViewConstraintLayout, so callers reach that type's
   * own members without a cast.
   */
  @NonNull
  private final PhotoViewConstraintLayout rootView;

  @NonNull
  public final TextView uaslCaptionTextView;

  @NonNull
  public final PhotoView uaslImageView;

  @NonNull
  public final TextView uaslPageCounterTextView;

  @NonNull
  public final InlineActionBarView usfpActionBarView;

  @NonNull
  public final ConstraintLayout usfpBottomOverlay;

  @NonNull
  public final View usfpSeparatorView;

  private UnitySlideFullscreenPageBinding(@NonNull PhotoViewConstraintLayout rootView,
      @NonNull TextView uaslCaptionTextView, @NonNull PhotoView uaslImageView,
      @NonNull TextView uaslPageCounterTextView, @NonNull InlineActionBarView usfpActionBarView,
      @NonNull ConstraintLayout usfpBottomOverlay, @NonNull View usfpSeparatorView) {
    this.rootView = rootView;
    this.uaslCaptionTextView = uaslCaptionTextView;
    this.uaslImageView = uaslImageView;
    this.uaslPageCounterTextView = uaslPageCounterTextView;
    this.usfpActionBarView = usfpActionBarView;
    this.usfpBottomOverlay = usfpBottomOverlay;
    this.usfpSeparatorView = usfpSeparatorView;
  }

  @Override
  @NonNull
  public PhotoViewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root instead of parent. The attach, if wanted, follows
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unity_slide_fullscreen_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySlideFullscreenPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Six lookups run in field order. id always holds the ID being tried, so a break leaves it
    // pointing at the first absent view.
    missingId: {
      id = R.id.uaslCaptionTextView;
      TextView uaslCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslCaptionTextView == null) {
        break missingId;
      }

      // The result is assigned to a PhotoView. A view of another type under this ID fails that
      // assignment with ClassCastException before the null test is reached.
      id = R.id.uaslImageView;
      PhotoView uaslImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaslImageView == null) {
        break missingId;
      }

      id = R.id.uaslPageCounterTextView;
      TextView uaslPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaslPageCounterTextView == null) {
        break missingId;
      }

      id = R.id.usfpActionBarView;
      InlineActionBarView usfpActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (usfpActionBarView == null) {
        break missingId;
      }

      id = R.id.usfpBottomOverlay;
      ConstraintLayout usfpBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (usfpBottomOverlay == null) {
        break missingId;
      }

      id = R.id.usfpSeparatorView;
      View usfpSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (usfpSeparatorView == null) {
        break missingId;
      }

      // Only reached when all six children were found. A root that is not a
      // PhotoViewConstraintLayout throws ClassCastException here.
      return new UnitySlideFullscreenPageBinding((PhotoViewConstraintLayout) rootView,
          uaslCaptionTextView, uaslImageView, uaslPageCounterTextView, usfpActionBarView,
          usfpBottomOverlay, usfpSeparatorView);
    }
    // Example: if usfpBottomOverlay is absent, the four earlier lookups have succeeded and id
    // equals R.id.usfpBottomOverlay. The message then ends with its name of the form
    // package:id/usfpBottomOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
