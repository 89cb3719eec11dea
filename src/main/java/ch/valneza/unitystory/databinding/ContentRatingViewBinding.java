/*
 * Binds the content_rating_view layout: a ConstraintLayout root holding two divider views, a title
 * TextView and a RecyclerView for ratings. inflate() creates the layout and hands its root to
 * bind(). bind() looks up each required child by id and builds the binding, or fails with the
 * resource name of the first missing view.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class ContentRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bigDivider;

  @NonNull
  public final TextView crvTitle;

  @NonNull
  public final RecyclerView ratingRecyclerView;

  @NonNull
  public final View smallDivider;

  private ContentRatingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bigDivider,
      @NonNull TextView crvTitle, @NonNull RecyclerView ratingRecyclerView,
      @NonNull View smallDivider) {
    this.rootView = rootView;
    this.bigDivider = bigDivider;
    this.crvTitle = crvTitle;
    this.ratingRecyclerView = ratingRecyclerView;
    this.smallDivider = smallDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when a lookup comes back null the break
    // leaves id naming exactly that view. For example, a layout without crvTitle stops at the
    // second step and the message names crvTitle's resource.
    missingId: {
      id = R.id.bigDivider;
      View bigDivider = ViewBindings.findChildViewById(rootView, id);
      if (bigDivider == null) {
        break missingId;
      }

      id = R.id.crvTitle;
      // findChildViewById returns the requested type, so if the view under this id is not a
      // TextView the assignment throws ClassCastException instead of reaching the missing-view
      // path.
      TextView crvTitle = ViewBindings.findChildViewById(rootView, id);
      if (crvTitle == null) {
        break missingId;
      }

      id = R.id.ratingRecyclerView;
      RecyclerView ratingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRecyclerView == null) {
        break missingId;
      }

      id = R.id.smallDivider;
      View smallDivider = ViewBindings.findChildViewById(rootView, id);
      if (smallDivider == null) {
        break missingId;
      }

      // The root itself is cast here, so bind only works on a view whose root is a
      // ConstraintLayout.
      return new ContentRatingViewBinding((ConstraintLayout) rootView, bigDivider, crvTitle,
          ratingRecyclerView, smallDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
