/*
 * Binds the unity_story_inline_disco_slideshow layout, whose FrameLayout root must contain a
 * SlideshowInArticleViewPager under the usisViewPager ID. inflate creates the layout and passes
 * its root to bind, which either returns a binding with the pager set or throws.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class UnityStoryInlineDiscoSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlideshowInArticleViewPager usisViewPager;

  private UnityStoryInlineDiscoSlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull SlideshowInArticleViewPager usisViewPager) {
    this.rootView = rootView;
    this.usisViewPager = usisViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.unity_story_inline_disco_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineDiscoSlideshowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.usisViewPager;
      // Only descendants of rootView are searched, so the root itself cannot satisfy this lookup.
      SlideshowInArticleViewPager usisViewPager = ViewBindings.findChildViewById(rootView, id);
      if (usisViewPager == null) {
        break missingId;
      }

      return new UnityStoryInlineDiscoSlideshowBinding((FrameLayout) rootView, usisViewPager);
    }
    // Reached only when the pager is missing; the message carries its full resource name, ending
    // in id/usisViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
