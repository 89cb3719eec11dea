/*
 * Binds the fragment_story_details_container layout, a FrameLayout root, to twelve typed child
 * views, among them an AppBarLayout, a WebView and several ImageView and TextView controls. The
 * inflate overloads build the tree and hand it to bind, which resolves the children one by one in
 * field order. bind throws a NullPointerException naming the first id that is missing. Because
 * bind either returns a full instance or throws, code holding one can use every field without null
 * checks.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStoryDetailsContainerBinding implements ViewBinding {
  /**
   * bind casts the passed-in root to this type, so the layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fpcRootContainer;

  @NonNull
  public final AppBarLayout fsdcAppBar;

  @NonNull
  public final ImageView fsdcBackButton;

  @NonNull
  public final FrameLayout fsdcBottomPianoContainer;

  @NonNull
  public final TextView fsdcCommentsCountTextView;

  @NonNull
  public final ImageView fsdcCommentsImageView;

  @NonNull
  public final ImageView fsdcGiftImageView;

  @NonNull
  public final WebView fsdcPianoStickyWebView;

  @NonNull
  public final ImageView fsdcShareImageView;

  @NonNull
  public final TextView fsdcTextView;

  /**
   * Declared as ConstraintLayout, so the view under this id must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tbvContainerRelativeLayout;

  @NonNull
  public final ImageView vstBookmarkImageView;

  private FragmentStoryDetailsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fpcRootContainer, @NonNull AppBarLayout fsdcAppBar,
      @NonNull ImageView fsdcBackButton, @NonNull FrameLayout fsdcBottomPianoContainer,
      @NonNull TextView fsdcCommentsCountTextView, @NonNull ImageView fsdcCommentsImageView,
      @NonNull ImageView fsdcGiftImageView, @NonNull WebView fsdcPianoStickyWebView,
      @NonNull ImageView fsdcShareImageView, @NonNull TextView fsdcTextView,
      @NonNull ConstraintLayout tbvContainerRelativeLayout,
      @NonNull ImageView vstBookmarkImageView) {
    this.rootView = rootView;
    this.fpcRootContainer = fpcRootContainer;
    this.fsdcAppBar = fsdcAppBar;
    this.fsdcBackButton = fsdcBackButton;
    this.fsdcBottomPianoContainer = fsdcBottomPianoContainer;
    this.fsdcCommentsCountTextView = fsdcCommentsCountTextView;
    this.fsdcCommentsImageView = fsdcCommentsImageView;
    this.fsdcGiftImageView = fsdcGiftImageView;
    this.fsdcPianoStickyWebView = fsdcPianoStickyWebView;
    this.fsdcShareImageView = fsdcShareImageView;
    this.fsdcTextView = fsdcTextView;
    this.tbvContainerRelativeLayout = tbvContainerRelativeLayout;
    this.vstBookmarkImageView = vstBookmarkImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, there is no container to supply layout params and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The tree is built detached, with parent
    // only shaping layout params, and the addView below does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      id = R.id.fpcRootContainer;
      // Twelve lookups follow in the order of the fields; reaching the return means all of them
      // were found.
      LinearLayout fpcRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpcRootContainer == null) {
        break missingId;
      }

      id = R.id.fsdcAppBar;
      AppBarLayout fsdcAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fsdcAppBar == null) {
        break missingId;
      }

      id = R.id.fsdcBackButton;
      ImageView fsdcBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fsdcBackButton == null) {
        break missingId;
      }

      id = R.id.fsdcBottomPianoContainer;
      FrameLayout fsdcBottomPianoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsdcBottomPianoContainer == null) {
        break missingId;
      }

      id = R.id.fsdcCommentsCountTextView;
      TextView fsdcCommentsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcCommentsCountTextView == null) {
        break missingId;
      }

      id = R.id.fsdcCommentsImageView;
      ImageView fsdcCommentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcCommentsImageView == null) {
        break missingId;
      }

      id = R.id.fsdcGiftImageView;
      ImageView fsdcGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcGiftImageView == null) {
        break missingId;
      }

      id = R.id.fsdcPianoStickyWebView;
      // If this WebView is absent but every earlier view exists, id holds
      // R.id.fsdcPianoStickyWebView at the break, and the exception message ends with that entry's
      // resource name.
      WebView fsdcPianoStickyWebView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcPianoStickyWebView == null) {
        break missingId;
      }

      id = R.id.fsdcShareImageView;
      ImageView fsdcShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcShareImageView == null) {
        break missingId;
      }

      id = R.id.fsdcTextView;
      TextView fsdcTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcTextView == null) {
        break missingId;
      }

      id = R.id.tbvContainerRelativeLayout;
      ConstraintLayout tbvContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbvContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.vstBookmarkImageView;
      // This is the last required view. A miss here discards every earlier lookup, since nothing
      // found inside the block is kept once it is left.
      ImageView vstBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (vstBookmarkImageView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A tree whose root is not a FrameLayout
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new FragmentStoryDetailsContainerBinding((FrameLayout) rootView, fpcRootContainer,
          fsdcAppBar, fsdcBackButton, fsdcBottomPianoContainer, fsdcCommentsCountTextView,
          fsdcCommentsImageView, fsdcGiftImageView, fsdcPianoStickyWebView, fsdcShareImageView,
          fsdcTextView, tbvContainerRelativeLayout, vstBookmarkImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, in line with the @NonNull contract of the
    // field that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
