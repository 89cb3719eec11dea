/*
 * Binds the item_menu_bottom_links layout: a LinearLayout root holding a RecyclerView and a top
 * separator view, with the root also exposed as imblContainerLinearLayout. inflate builds the
 * tree, attaches it only on request, and then calls bind. bind casts the root first and then finds
 * the two children by id. If one is absent, it throws a NullPointerException naming the first
 * missing id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemMenuBottomLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it comes from casting the root in bind, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout imblContainerLinearLayout;

  @NonNull
  public final RecyclerView imblRecyclerView;

  @NonNull
  public final View imblTopSeparatorView;

  private ItemMenuBottomLinksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imblContainerLinearLayout, @NonNull RecyclerView imblRecyclerView,
      @NonNull View imblTopSeparatorView) {
    this.rootView = rootView;
    this.imblContainerLinearLayout = imblContainerLinearLayout;
    this.imblRecyclerView = imblRecyclerView;
    this.imblTopSeparatorView = imblTopSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBottomLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBottomLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation, and addView below adds the root only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_bottom_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBottomLinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any id is searched for.
      LinearLayout imblContainerLinearLayout = (LinearLayout) rootView;

      id = R.id.imblRecyclerView;
      // id is set before the lookup so that, if the RecyclerView is absent, the error message
      // names it.
      RecyclerView imblRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imblRecyclerView == null) {
        break missingId;
      }

      id = R.id.imblTopSeparatorView;
      View imblTopSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imblTopSeparatorView == null) {
        break missingId;
      }

      return new ItemMenuBottomLinksBinding((LinearLayout) rootView, imblContainerLinearLayout,
          imblRecyclerView, imblTopSeparatorView);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
