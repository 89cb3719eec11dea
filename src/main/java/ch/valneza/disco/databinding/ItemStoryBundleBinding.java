/*
 * Binds the story bundle item layout, a FrameLayout root holding one child that is exposed as a
 * nested ViewStoryBundleBinding rather than as a bare view. inflate creates the view and routes it
 * through bind. bind finds the child by id and wraps both the root and the nested binding.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemStoryBundleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStoryBundleBinding iaParentConstraint;

  private ItemStoryBundleBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStoryBundleBinding iaParentConstraint) {
    this.rootView = rootView;
    this.iaParentConstraint = iaParentConstraint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iaParentConstraint;
      View iaParentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (iaParentConstraint == null) {
        break missingId;
      }
      // The found child is handed to ViewStoryBundleBinding.bind. Whatever that call throws passes
      // straight through, because the labeled block guards only the lookup above.
      ViewStoryBundleBinding binding_iaParentConstraint = ViewStoryBundleBinding.bind(iaParentConstraint);

      return new ItemStoryBundleBinding((FrameLayout) rootView, binding_iaParentConstraint);
    }
    // Reached only by the break above, so id is iaParentConstraint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
