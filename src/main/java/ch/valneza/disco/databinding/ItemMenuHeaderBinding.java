/*
 * Gives typed access to the item_menu_header layout. bind finds the separator and header text
 * under a FrameLayout root and keeps them with that root in final fields, and inflate builds the
 * layout from its resource before calling bind. A layout missing either child makes bind throw
 * instead of returning a partial binding.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imSeparatorView;

  @NonNull
  public final TextView imhTextView;

  private ItemMenuHeaderBinding(@NonNull FrameLayout rootView, @NonNull View imSeparatorView,
      @NonNull TextView imhTextView) {
    this.rootView = rootView;
    this.imSeparatorView = imSeparatorView;
    this.imhTextView = imhTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The separator is checked before the text, and id always holds the id just searched, so the
    // message names the first absent view.
    missingId: {
      id = R.id.imSeparatorView;
      View imSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imSeparatorView == null) {
        break missingId;
      }

      id = R.id.imhTextView;
      TextView imhTextView = ViewBindings.findChildViewById(rootView, id);
      if (imhTextView == null) {
        break missingId;
      }

      return new ItemMenuHeaderBinding((FrameLayout) rootView, imSeparatorView, imhTextView);
    }
    // A wrong layout with neither child reports id/imSeparatorView, as that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
