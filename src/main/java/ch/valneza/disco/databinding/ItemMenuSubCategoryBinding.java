/*
 * Provides typed access to the item_menu_sub_category layout. bind finds the separator, the title
 * text and imscView under a RelativeLayout root, and the inflate methods build the layout and pass
 * its root to bind. All three children are required, and the binding is made only after every
 * lookup succeeds.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemMenuSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View imSeparatorView;

  @NonNull
  public final TextView imscTitleTextView;

  @NonNull
  public final View imscView;

  private ItemMenuSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View imSeparatorView, @NonNull TextView imscTitleTextView, @NonNull View imscView) {
    this.rootView = rootView;
    this.imSeparatorView = imSeparatorView;
    this.imscTitleTextView = imscTitleTextView;
    this.imscView = imscView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: separator, title, then imscView. id is set before each, so on a
    // break it names the first one missing.
    missingId: {
      id = R.id.imSeparatorView;
      View imSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imSeparatorView == null) {
        break missingId;
      }

      id = R.id.imscTitleTextView;
      TextView imscTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imscTitleTextView == null) {
        break missingId;
      }

      id = R.id.imscView;
      View imscView = ViewBindings.findChildViewById(rootView, id);
      if (imscView == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemMenuSubCategoryBinding((RelativeLayout) rootView, imSeparatorView,
          imscTitleTextView, imscView);
    }
    // The message uses the full resource name; for example, it ends in id/imscView when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMenuSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, never parent.
    View root = inflater.inflate(R.layout.item_menu_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
