/*
 * Wraps the item_menu_empty_view layout, whose only bound view is its FrameLayout root, exposed
 * both through getRoot and as imevContainer; inflate builds the layout and passes the root to
 * bind.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemMenuEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imevContainer;

  private ItemMenuEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imevContainer) {
    this.rootView = rootView;
    this.imevContainer = imevContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout imevContainer = (FrameLayout) rootView;

    return new ItemMenuEmptyViewBinding((FrameLayout) rootView, imevContainer);
  }

  @NonNull
  public static ItemMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_menu_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
