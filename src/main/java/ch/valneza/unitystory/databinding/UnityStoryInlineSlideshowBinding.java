/*
 * Binds the unity_story_inline_slideshow layout: a FrameLayout root holding a
 * SlideshowInArticleViewPager and two ImageViews named for next and previous. inflate creates the
 * layout and hands the root to bind. bind looks up the three children in turn, returns a binding
 * only when all are found, and throws otherwise.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class UnityStoryInlineSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView usisNextView;

  @NonNull
  public final ImageView usisPrevView;

  @NonNull
  public final SlideshowInArticleViewPager usisViewPager;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private UnityStoryInlineSlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView usisNextView, @NonNull ImageView usisPrevView,
      @NonNull SlideshowInArticleViewPager usisViewPager) {
    this.rootView = rootView;
    this.usisNextView = usisNextView;
    this.usisPrevView = usisPrevView;
    this.usisViewPager = usisViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while adding the root to it happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.unity_story_inline_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineSlideshowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookups run next view, previous view, then pager; if more than one is missing, the exception
    // names the first in that order.
    missingId: {
      id = R.id.usisNextView;
      ImageView usisNextView = ViewBindings.findChildViewById(rootView, id);
      if (usisNextView == null) {
        break missingId;
      }

      id = R.id.usisPrevView;
      ImageView usisPrevView = ViewBindings.findChildViewById(rootView, id);
      if (usisPrevView == null) {
        break missingId;
      }

      id = R.id.usisViewPager;
      SlideshowInArticleViewPager usisViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usisViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new UnityStoryInlineSlideshowBinding((FrameLayout) rootView, usisNextView, usisPrevView,
          usisViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
