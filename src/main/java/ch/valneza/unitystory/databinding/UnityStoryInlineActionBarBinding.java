/*
 * Binds the views of the unity_story_inline_action_bar layout to typed fields: four groups, each a
 * LinearLayout holding a FloatingActionButton and a count TextView, plus a padding view. Either
 * inflate method creates the layout and hands its root to bind. Because the constructor is
 * private, bind is the only way to get an instance. bind looks up every child ID in a fixed order
 * and either returns a binding with every field set or throws, so a caller never sees a null
 * field.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UnityStoryInlineActionBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final LinearLayout commentsNumber;

  @NonNull
  public final FloatingActionButton commentsNumberButton;

  @NonNull
  public final TextView commentsNumberCount;

  @NonNull
  public final LinearLayout shareNumber;

  @NonNull
  public final FloatingActionButton shareNumberButton;

  @NonNull
  public final TextView shareNumberCount;

  @NonNull
  public final LinearLayout thumbsUp;

  @NonNull
  public final FloatingActionButton thumbsUpButton;

  @NonNull
  public final TextView thumbsUpCount;

  @NonNull
  public final View usiabPaddingHolder;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference as given, without checking it.
   */
  private UnityStoryInlineActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmark, @NonNull FloatingActionButton bookmarkButton,
      @NonNull TextView bookmarkCount, @NonNull LinearLayout commentsNumber,
      @NonNull FloatingActionButton commentsNumberButton, @NonNull TextView commentsNumberCount,
      @NonNull LinearLayout shareNumber, @NonNull FloatingActionButton shareNumberButton,
      @NonNull TextView shareNumberCount, @NonNull LinearLayout thumbsUp,
      @NonNull FloatingActionButton thumbsUpButton, @NonNull TextView thumbsUpCount,
      @NonNull View usiabPaddingHolder) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkCount = bookmarkCount;
    this.commentsNumber = commentsNumber;
    this.commentsNumberButton = commentsNumberButton;
    this.commentsNumberCount = commentsNumberCount;
    this.shareNumber = shareNumber;
    this.shareNumberButton = shareNumberButton;
    this.shareNumberCount = shareNumberCount;
    this.thumbsUp = thumbsUp;
    this.thumbsUpButton = thumbsUpButton;
    this.thumbsUpCount = thumbsUpCount;
    this.usiabPaddingHolder = usiabPaddingHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is always
    // left to the explicit addView below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.unity_story_inline_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still fails even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block on the first miss skips the constructor entirely. Only a
    // run in which all thirteen lookups succeed reaches the return.
    missingId: {
      id = R.id.bookmark;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with a ClassCastException.
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmarkButton;
      FloatingActionButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmarkCount;
      TextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.commentsNumber;
      LinearLayout commentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumber == null) {
        break missingId;
      }

      id = R.id.commentsNumberButton;
      FloatingActionButton commentsNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberButton == null) {
        break missingId;
      }

      id = R.id.commentsNumberCount;
      TextView commentsNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberCount == null) {
        break missingId;
      }

      id = R.id.shareNumber;
      LinearLayout shareNumber = ViewBindings.findChildViewById(rootView, id);
      if (shareNumber == null) {
        break missingId;
      }

      id = R.id.shareNumberButton;
      FloatingActionButton shareNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberButton == null) {
        break missingId;
      }

      id = R.id.shareNumberCount;
      TextView shareNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberCount == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      LinearLayout thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.thumbsUpButton;
      FloatingActionButton thumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpButton == null) {
        break missingId;
      }

      id = R.id.thumbsUpCount;
      TextView thumbsUpCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpCount == null) {
        break missingId;
      }

      // The padding holder is typed only as View, so a view of any class with this ID is accepted.
      id = R.id.usiabPaddingHolder;
      View usiabPaddingHolder = ViewBindings.findChildViewById(rootView, id);
      if (usiabPaddingHolder == null) {
        break missingId;
      }

      return new UnityStoryInlineActionBarBinding((LinearLayout) rootView, bookmark,
          bookmarkButton, bookmarkCount, commentsNumber, commentsNumberButton, commentsNumberCount,
          shareNumber, shareNumberButton, shareNumberCount, thumbsUp, thumbsUpButton, thumbsUpCount,
          usiabPaddingHolder);
    }
    // getResourceName gives the package:type/entry form, so a missing bookmarkCount yields a
    // message ending in id/bookmarkCount. Lookups run in field order, so when several views are
    // missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
