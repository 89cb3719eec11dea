/*
 * Binds the focused story bundle item, whose ConstraintLayout root is exposed twice: through
 * getRoot() and as the iaParentStoryBundle field. bind takes the root itself for that field and
 * looks up only iaViewBelowImageBackground among its descendants. If that view is absent, bind
 * throws with its resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemStoryBundleFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout iaParentStoryBundle;

  @NonNull
  public final View iaViewBelowImageBackground;

  private ItemStoryBundleFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iaParentStoryBundle,
      @NonNull View iaViewBelowImageBackground) {
    this.rootView = rootView;
    this.iaParentStoryBundle = iaParentStoryBundle;
    this.iaViewBelowImageBackground = iaViewBelowImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBundleFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBundleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_bundle_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBundleFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since ViewBindings.findChildViewById only looks
      // below the given view. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any id is set.
      ConstraintLayout iaParentStoryBundle = (ConstraintLayout) rootView;

      id = R.id.iaViewBelowImageBackground;
      View iaViewBelowImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImageBackground == null) {
        break missingId;
      }

      return new ItemStoryBundleFocusBinding((ConstraintLayout) rootView, iaParentStoryBundle,
          iaViewBelowImageBackground);
    }
    // Only the one lookup can break out, so the message always names iaViewBelowImageBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
