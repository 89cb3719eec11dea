/*
 * Binds the item_header_most_popular layout: a ConstraintLayout root holding an arrow image and a
 * title text view. inflate creates the tree without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind finds the arrow first and then the title, and throws a
 * NullPointerException naming the first id that is absent.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemHeaderMostPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ihmpArrowImageView;

  @NonNull
  public final TextView ihmpTitleTextView;

  private ItemHeaderMostPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ihmpArrowImageView, @NonNull TextView ihmpTitleTextView) {
    this.rootView = rootView;
    this.ihmpArrowImageView = ihmpArrowImageView;
    this.ihmpTitleTextView = ihmpTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_header_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMostPopularBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // view that was not found.
    missingId: {
      id = R.id.ihmpArrowImageView;
      ImageView ihmpArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (ihmpArrowImageView == null) {
        break missingId;
      }

      id = R.id.ihmpTitleTextView;
      TextView ihmpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ihmpTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type fails here and not earlier.
      return new ItemHeaderMostPopularBinding((ConstraintLayout) rootView, ihmpArrowImageView,
          ihmpTitleTextView);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
