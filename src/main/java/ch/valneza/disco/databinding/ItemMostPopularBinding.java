/*
 * Gives typed access to the item_most_popular layout. bind finds a bottom view and the keyword,
 * number and title texts under a ConstraintLayout root and stores them in final fields, and
 * inflate builds the layout before calling bind. The number is held as the project's
 * NoPaddingTextView, so the layout must declare that type for its id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.NoPaddingTextView;

public final class ItemMostPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final NoPaddingTextView iaNumberTextView;

  @NonNull
  public final TextView iaTitleTextView;

  private ItemMostPopularBinding(@NonNull ConstraintLayout rootView, @NonNull View iaBottomView,
      @NonNull TextView iaKeywordTextView, @NonNull NoPaddingTextView iaNumberTextView,
      @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaNumberTextView = iaNumberTextView;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPopularBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that breaking out names the first child not found,
    // checked in the order bottom, keyword, number, title.
    missingId: {
      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaNumberTextView;
      // findChildViewById is generic, so the found view is cast to NoPaddingTextView at this
      // assignment; a plain TextView under this id fails with ClassCastException.
      NoPaddingTextView iaNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaNumberTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      return new ItemMostPopularBinding((ConstraintLayout) rootView, iaBottomView,
          iaKeywordTextView, iaNumberTextView, iaTitleTextView);
    }
    // If only the title is missing, the first three lookups pass and the message ends in
    // id/iaTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
