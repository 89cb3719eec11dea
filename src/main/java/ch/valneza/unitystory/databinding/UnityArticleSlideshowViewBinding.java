/*
 * Wraps the unity_article_slideshow_view layout, whose root is itself a ViewPager. No child is
 * looked up by ID, so the binding holds only that root: inflate produces it and bind checks it for
 * null and casts it.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.unitystory.R;

public final class UnityArticleSlideshowViewBinding implements ViewBinding {

  @NonNull
  private final ViewPager rootView;

  private UnityArticleSlideshowViewBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_article_slideshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the one case checked up
    // front. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager throws ClassCastException here.
    return new UnityArticleSlideshowViewBinding((ViewPager) rootView);
  }
}
