/*
 * Binds the light newsticker element layout, a ConstraintLayout root with keyword, title and time
 * texts, a time container, three plain views and an included read state section, to typed fields.
 * inflate inflates the layout and passes its root to bind, which finds each child by id in field
 * order. It throws a NullPointerException naming the first one missing. The read state section is
 * exposed as a nested ViewReadStateBinding rather than as a raw view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNewstickerLightElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iaKeywordTextView;

  /**
   * Holds a binding, not a view: bind finds the included section by id and wraps it with
   * ViewReadStateBinding.bind before storing it.
   */
  @NonNull
  public final ViewReadStateBinding iaReadStateContainer;

  @NonNull
  public final TextView iaTitleTextView;

  /**
   * Typed only as View, so any view class under this id satisfies bind; the same holds for
   * inleGreyView and inleLineView.
   */
  @NonNull
  public final View inleBackgroundView;

  @NonNull
  public final View inleGreyView;

  @NonNull
  public final View inleLineView;

  @NonNull
  public final FrameLayout inleTimeContainer;

  @NonNull
  public final TextView inleTimeTextView;

  private ItemNewstickerLightElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iaKeywordTextView, @NonNull ViewReadStateBinding iaReadStateContainer,
      @NonNull TextView iaTitleTextView, @NonNull View inleBackgroundView,
      @NonNull View inleGreyView, @NonNull View inleLineView,
      @NonNull FrameLayout inleTimeContainer, @NonNull TextView inleTimeTextView) {
    this.rootView = rootView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaReadStateContainer = iaReadStateContainer;
    this.iaTitleTextView = iaTitleTextView;
    this.inleBackgroundView = inleBackgroundView;
    this.inleGreyView = inleGreyView;
    this.inleLineView = inleLineView;
    this.inleTimeContainer = inleTimeContainer;
    this.inleTimeTextView = inleTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstickerLightElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstickerLightElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. When attachToParent
    // is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_newsticker_light_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstickerLightElementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found, and the
    // message after the block reports that id.
    missingId: {
      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaReadStateContainer;
      View iaReadStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaReadStateContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the section is found, before the title and the remaining
      // lookups, with the found view as its root.
      ViewReadStateBinding binding_iaReadStateContainer = ViewReadStateBinding.bind(iaReadStateContainer);

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.inleBackgroundView;
      View inleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (inleBackgroundView == null) {
        break missingId;
      }

      id = R.id.inleGreyView;
      View inleGreyView = ViewBindings.findChildViewById(rootView, id);
      if (inleGreyView == null) {
        break missingId;
      }

      id = R.id.inleLineView;
      View inleLineView = ViewBindings.findChildViewById(rootView, id);
      if (inleLineView == null) {
        break missingId;
      }

      id = R.id.inleTimeContainer;
      FrameLayout inleTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inleTimeContainer == null) {
        break missingId;
      }

      id = R.id.inleTimeTextView;
      TextView inleTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inleTimeTextView == null) {
        break missingId;
      }

      return new ItemNewstickerLightElementBinding((ConstraintLayout) rootView, iaKeywordTextView,
          binding_iaReadStateContainer, iaTitleTextView, inleBackgroundView, inleGreyView,
          inleLineView, inleTimeContainer, inleTimeTextView);
    }
    // Example: if inleTimeContainer is missing, the six earlier lookups and the nested bind
    // succeed, and the message ends with the resource name of inleTimeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
