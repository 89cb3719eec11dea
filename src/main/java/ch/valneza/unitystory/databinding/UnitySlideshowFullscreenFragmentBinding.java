/*
 * Binds the unity_slideshow_fullscreen_fragment tree: a ConstraintLayout root with an ImageView, a
 * nested ConstraintLayout, two TextViews and a CustomViewPager found under it. inflate creates the
 * tree and hands its root to bind. bind looks up the five IDs in field order and throws on the
 * first absent one, so only a complete set of views reaches the private constructor.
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
import ch.valneza.unitystory.ui.slideshow.CustomViewPager;

public final class UnitySlideshowFullscreenFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView usffCloseImageView;

  @NonNull
  public final ConstraintLayout usffHeaderContainer;

  @NonNull
  public final TextView usffPageCounterTextView;

  @NonNull
  public final TextView usffTitleTextView;

  @NonNull
  public final CustomViewPager usffViewPager;

  /**
   * Private so that every instance passes through bind's checks. Each argument is stored unchanged
   * in its final field.
   */
  private UnitySlideshowFullscreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView usffCloseImageView, @NonNull ConstraintLayout usffHeaderContainer,
      @NonNull TextView usffPageCounterTextView, @NonNull TextView usffTitleTextView,
      @NonNull CustomViewPager usffViewPager) {
    this.rootView = rootView;
    this.usffCloseImageView = usffCloseImageView;
    this.usffHeaderContainer = usffHeaderContainer;
    this.usffPageCounterTextView = usffPageCounterTextView;
    this.usffTitleTextView = usffTitleTextView;
    this.usffViewPager = usffViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while still returning the
    // root itself, which bind must receive.
    View root = inflater.inflate(R.layout.unity_slideshow_fullscreen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySlideshowFullscreenFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups search among rootView's descendants. The first null result breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.usffCloseImageView;
      ImageView usffCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (usffCloseImageView == null) {
        break missingId;
      }

      id = R.id.usffHeaderContainer;
      ConstraintLayout usffHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (usffHeaderContainer == null) {
        break missingId;
      }

      id = R.id.usffPageCounterTextView;
      TextView usffPageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffPageCounterTextView == null) {
        break missingId;
      }

      id = R.id.usffTitleTextView;
      TextView usffTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (usffTitleTextView == null) {
        break missingId;
      }

      // CustomViewPager is checked last. A view of another type under this ID fails the assignment
      // with ClassCastException before the null test.
      id = R.id.usffViewPager;
      CustomViewPager usffViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usffViewPager == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a wrong root type shows up
      // here as ClassCastException.
      return new UnitySlideshowFullscreenFragmentBinding((ConstraintLayout) rootView,
          usffCloseImageView, usffHeaderContainer, usffPageCounterTextView, usffTitleTextView,
          usffViewPager);
    }
    // Example: if usffTitleTextView is absent, id equals R.id.usffTitleTextView when the block is
    // left. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
