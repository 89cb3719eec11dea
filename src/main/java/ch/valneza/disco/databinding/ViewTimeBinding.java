/*
 * Binds the view_time layout, whose LinearLayout root has ten required children. These are image
 * views, a frame layout, a text view, a nested linear layout and five views kept as plain View.
 * bind looks up each child below the root in a fixed order and leaves the labelled block at the
 * first one missing, reporting its resource name. The root is cast only when the binding is built.
 * Both inflate overloads create the tree from the layout and pass it to bind, so a layout missing
 * any of the ten ids fails at inflation.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaArticleMultimediaTypeImageView;

  @NonNull
  public final FrameLayout iaLiveContainerFrameLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted; the other four View fields
   * work the same way.
   */
  @NonNull
  public final View iaLiveUpdateView1;

  @NonNull
  public final View iaLiveUpdateView2;

  @NonNull
  public final View iaLiveUpdateView3;

  @NonNull
  public final View iaLiveView1;

  @NonNull
  public final View iaLiveView2;

  @NonNull
  public final TextView iaTimeTextView;

  /**
   * Found by a child lookup, so this is a descendant LinearLayout, distinct from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout iaUpdateLaterContrainer;

  @NonNull
  public final ImageView iaUpdatedImageView;

  private ViewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iaArticleMultimediaTypeImageView,
      @NonNull FrameLayout iaLiveContainerFrameLayout, @NonNull View iaLiveUpdateView1,
      @NonNull View iaLiveUpdateView2, @NonNull View iaLiveUpdateView3,
      @NonNull View iaLiveView1, @NonNull View iaLiveView2, @NonNull TextView iaTimeTextView,
      @NonNull LinearLayout iaUpdateLaterContrainer, @NonNull ImageView iaUpdatedImageView) {
    this.rootView = rootView;
    this.iaArticleMultimediaTypeImageView = iaArticleMultimediaTypeImageView;
    this.iaLiveContainerFrameLayout = iaLiveContainerFrameLayout;
    this.iaLiveUpdateView1 = iaLiveUpdateView1;
    this.iaLiveUpdateView2 = iaLiveUpdateView2;
    this.iaLiveUpdateView3 = iaLiveUpdateView3;
    this.iaLiveView1 = iaLiveView1;
    this.iaLiveView2 = iaLiveView2;
    this.iaTimeTextView = iaTimeTextView;
    this.iaUpdateLaterContrainer = iaUpdateLaterContrainer;
    this.iaUpdatedImageView = iaUpdatedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iaArticleMultimediaTypeImageView;
      // The assignment casts to ImageView, so a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      ImageView iaArticleMultimediaTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleMultimediaTypeImageView == null) {
        break missingId;
      }

      id = R.id.iaLiveContainerFrameLayout;
      FrameLayout iaLiveContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.iaLiveUpdateView1;
      View iaLiveUpdateView1 = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveUpdateView1 == null) {
        break missingId;
      }

      id = R.id.iaLiveUpdateView2;
      View iaLiveUpdateView2 = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveUpdateView2 == null) {
        break missingId;
      }

      id = R.id.iaLiveUpdateView3;
      View iaLiveUpdateView3 = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveUpdateView3 == null) {
        break missingId;
      }

      // As an example of the order, if iaLiveView1 and iaTimeTextView are both absent, the block
      // exits here with id set to R.id.iaLiveView1, and the message names only that view.
      id = R.id.iaLiveView1;
      View iaLiveView1 = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveView1 == null) {
        break missingId;
      }

      id = R.id.iaLiveView2;
      View iaLiveView2 = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveView2 == null) {
        break missingId;
      }

      id = R.id.iaTimeTextView;
      TextView iaTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTimeTextView == null) {
        break missingId;
      }

      id = R.id.iaUpdateLaterContrainer;
      LinearLayout iaUpdateLaterContrainer = ViewBindings.findChildViewById(rootView, id);
      if (iaUpdateLaterContrainer == null) {
        break missingId;
      }

      id = R.id.iaUpdatedImageView;
      ImageView iaUpdatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaUpdatedImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups have succeeded, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than as a missing-view error.
      return new ViewTimeBinding((LinearLayout) rootView, iaArticleMultimediaTypeImageView,
          iaLiveContainerFrameLayout, iaLiveUpdateView1, iaLiveUpdateView2, iaLiveUpdateView3,
          iaLiveView1, iaLiveView2, iaTimeTextView, iaUpdateLaterContrainer, iaUpdatedImageView);
    }
    // The resource name has the form package:id/name; it ends in id/iaTimeTextView when that view
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
