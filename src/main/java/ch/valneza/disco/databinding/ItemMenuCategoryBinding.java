/*
 * Gives typed access to the views of the item_menu_category layout. The inflate methods build that
 * layout and pass its root to bind, which finds the separator, arrow and title children by id and
 * wraps them with the root in one immutable binding. The root also serves as imcItemContainer, so
 * it must be a RelativeLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View imSeparatorView;

  @NonNull
  public final ImageView imcArrowImageView;

  @NonNull
  public final RelativeLayout imcItemContainer;

  @NonNull
  public final TextView imcTitleTextView;

  private ItemMenuCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View imSeparatorView, @NonNull ImageView imcArrowImageView,
      @NonNull RelativeLayout imcItemContainer, @NonNull TextView imcTitleTextView) {
    this.rootView = rootView;
    this.imSeparatorView = imSeparatorView;
    this.imcArrowImageView = imcArrowImageView;
    this.imcItemContainer = imcItemContainer;
    this.imcTitleTextView = imcTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first child not found, which the code below reports.
    missingId: {
      id = R.id.imSeparatorView;
      View imSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imSeparatorView == null) {
        break missingId;
      }

      id = R.id.imcArrowImageView;
      ImageView imcArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (imcArrowImageView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check; a root of another
      // type fails here with ClassCastException.
      RelativeLayout imcItemContainer = (RelativeLayout) rootView;

      id = R.id.imcTitleTextView;
      TextView imcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imcTitleTextView == null) {
        break missingId;
      }

      return new ItemMenuCategoryBinding((RelativeLayout) rootView, imSeparatorView,
          imcArrowImageView, imcItemContainer, imcTitleTextView);
    }
    // getResourceName returns package:type/entry, so a missing arrow gives a message ending in
    // id/imcArrowImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
