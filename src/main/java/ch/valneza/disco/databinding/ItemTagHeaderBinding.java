/*
 * Binds the tag header item, a ConstraintLayout root with a separator view, title and description
 * TextViews, and an ArticleFocusImageView for the tag image. inflate builds the view and passes it
 * to bind, which resolves the four children in declaration order and keeps them in final fields. A
 * missing child aborts with a NullPointerException naming that child's resource, and no partial
 * binding is returned.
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
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemTagHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ithSeparatorView;

  @NonNull
  public final TextView ithTagDescriptionTextView;

  @NonNull
  public final ArticleFocusImageView ithTagImageView;

  @NonNull
  public final TextView ithTagTitleTextView;

  private ItemTagHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View ithSeparatorView,
      @NonNull TextView ithTagDescriptionTextView, @NonNull ArticleFocusImageView ithTagImageView,
      @NonNull TextView ithTagTitleTextView) {
    this.rootView = rootView;
    this.ithSeparatorView = ithSeparatorView;
    this.ithTagDescriptionTextView = ithTagDescriptionTextView;
    this.ithTagImageView = ithTagImageView;
    this.ithTagTitleTextView = ithTagTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the message below reports the first absent child.
    // For example, with the separator present but the description missing, the break at the second
    // check leaves id as ithTagDescriptionTextView, and the title is never looked for.
    missingId: {
      id = R.id.ithSeparatorView;
      View ithSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (ithSeparatorView == null) {
        break missingId;
      }

      id = R.id.ithTagDescriptionTextView;
      TextView ithTagDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ithTagDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ithTagImageView;
      // findChildViewById takes its return type from the variable. A view with this id that is not
      // an ArticleFocusImageView therefore fails with ClassCastException here, not with the
      // missing-id message.
      ArticleFocusImageView ithTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (ithTagImageView == null) {
        break missingId;
      }

      id = R.id.ithTagTitleTextView;
      TextView ithTagTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ithTagTitleTextView == null) {
        break missingId;
      }

      return new ItemTagHeaderBinding((ConstraintLayout) rootView, ithSeparatorView,
          ithTagDescriptionTextView, ithTagImageView, ithTagTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
