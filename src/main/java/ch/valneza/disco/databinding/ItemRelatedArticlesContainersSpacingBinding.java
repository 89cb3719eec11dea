/*
 * Binds the item_related_articles_containers_spacing layout, which exposes no child views and only
 * its root as a plain View. The binding just holds the inflated or supplied view. Because View is
 * the declared type, bind checks only for null and accepts any view without a cast failure.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemRelatedArticlesContainersSpacingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemRelatedArticlesContainersSpacingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArticlesContainersSpacingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArticlesContainersSpacingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, or addView below throws.
    View root = inflater.inflate(R.layout.item_related_articles_containers_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArticlesContainersSpacingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRelatedArticlesContainersSpacingBinding((View) rootView);
  }
}
