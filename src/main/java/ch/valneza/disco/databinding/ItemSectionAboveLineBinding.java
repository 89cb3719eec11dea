/*
 * Holds the views of one inflated item_section_above_line tree as typed final fields, so callers
 * reach them without looking them up again. Both inflate overloads end in bind, which finds each
 * required child by id and builds the instance only when all are present. If one is missing, bind
 * throws with that id's resource name instead. The root must be a ConstraintLayout, and
 * isConstraintLayout is that same root object, not a separate child.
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

public final class ItemSectionAboveLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isBottomView;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout isConstraintLayout;

  @NonNull
  public final ImageView isSectionImageView;

  @NonNull
  public final TextView isSectionSubtitleTextView;

  @NonNull
  public final TextView isSectionTextView;

  private ItemSectionAboveLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isBottomView, @NonNull ConstraintLayout isConstraintLayout,
      @NonNull ImageView isSectionImageView, @NonNull TextView isSectionSubtitleTextView,
      @NonNull TextView isSectionTextView) {
    this.rootView = rootView;
    this.isBottomView = isBottomView;
    this.isConstraintLayout = isConstraintLayout;
    this.isSectionImageView = isSectionImageView;
    this.isSectionSubtitleTextView = isSectionSubtitleTextView;
    this.isSectionTextView = isSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAboveLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAboveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can supply layout params, but attach stays false and
    // attaching is done by hand below. With attachToParent true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_section_above_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAboveLineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.isBottomView;
      View isBottomView = ViewBindings.findChildViewById(rootView, id);
      if (isBottomView == null) {
        break missingId;
      }

      // This is the root itself, so this cast throws ClassCastException if the layout's root is
      // another view type.
      ConstraintLayout isConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.isSectionImageView;
      ImageView isSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionImageView == null) {
        break missingId;
      }

      id = R.id.isSectionSubtitleTextView;
      TextView isSectionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.isSectionTextView;
      TextView isSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (isSectionTextView == null) {
        break missingId;
      }

      return new ItemSectionAboveLineBinding((ConstraintLayout) rootView, isBottomView,
          isConstraintLayout, isSectionImageView, isSectionSubtitleTextView, isSectionTextView);
    }
    // This is reached only through a break, and id still holds the lookup that failed. If
    // isBottomView is present but isSectionImageView is not, the message names isSectionImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
