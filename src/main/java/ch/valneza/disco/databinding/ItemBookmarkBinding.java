/*
 * Gives typed, non-null access to the seven children of the item_bookmark layout. inflate builds
 * the tree and hands its root to bind, which finds each child by ID in a fixed order and passes
 * them all to the private constructor. Because the fields are final and set only there, a binding
 * never holds a partial set of views. The first missing child makes bind throw a
 * NullPointerException naming its ID, and the root must be a ConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind needs no cast beyond View for it; any widget class with this ID is
   * accepted.
   */
  @NonNull
  public final View ibArticleBottomContainer;

  @NonNull
  public final ImageView ibArticleImageView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views. They are held here like the other
   * children and must exist under their IDs, or bind fails.
   */
  @NonNull
  public final Barrier ibBarrier;

  @NonNull
  public final TextView ibKeywordTextView;

  @NonNull
  public final Guideline ibLeftGuideline;

  @NonNull
  public final Guideline ibRightGuideline;

  @NonNull
  public final TextView ibTitleTextView;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ibArticleBottomContainer, @NonNull ImageView ibArticleImageView,
      @NonNull Barrier ibBarrier, @NonNull TextView ibKeywordTextView,
      @NonNull Guideline ibLeftGuideline, @NonNull Guideline ibRightGuideline,
      @NonNull TextView ibTitleTextView) {
    this.rootView = rootView;
    this.ibArticleBottomContainer = ibArticleBottomContainer;
    this.ibArticleImageView = ibArticleImageView;
    this.ibBarrier = ibBarrier;
    this.ibKeywordTextView = ibKeywordTextView;
    this.ibLeftGuideline = ibLeftGuideline;
    this.ibRightGuideline = ibRightGuideline;
    this.ibTitleTextView = ibTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // then added when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID can be reported.
    int id;
    // Order decides which ID is reported. If ibBarrier and ibTitleTextView are both absent, the
    // first two lookups succeed and the third breaks with id equal to R.id.ibBarrier, so
    // ibTitleTextView is never checked.
    missingId: {
      id = R.id.ibArticleBottomContainer;
      View ibArticleBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (ibArticleBottomContainer == null) {
        break missingId;
      }

      id = R.id.ibArticleImageView;
      ImageView ibArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (ibArticleImageView == null) {
        break missingId;
      }

      id = R.id.ibBarrier;
      Barrier ibBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ibBarrier == null) {
        break missingId;
      }

      id = R.id.ibKeywordTextView;
      TextView ibKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibKeywordTextView == null) {
        break missingId;
      }

      id = R.id.ibLeftGuideline;
      Guideline ibLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibLeftGuideline == null) {
        break missingId;
      }

      id = R.id.ibRightGuideline;
      Guideline ibRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibRightGuideline == null) {
        break missingId;
      }

      id = R.id.ibTitleTextView;
      TextView ibTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the layout root is not a
      // ConstraintLayout.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, ibArticleBottomContainer,
          ibArticleImageView, ibBarrier, ibKeywordTextView, ibLeftGuideline, ibRightGuideline,
          ibTitleTextView);
    }
    // Runs only after a break. The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
