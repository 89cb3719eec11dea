/*
 * Wraps one inflated item_commentary layout and keeps typed references to its author card, author
 * image, bottom view, nested breaking-news section and keyword, lead and title text views. Callers
 * either use inflate, which builds the view tree and then calls bind, or pass an existing root
 * view straight to bind. bind finds each child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that id. The returned object only
 * holds references; it sets no text and adds no listeners.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemCommentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView iaAuthorCardContainer;

  @NonNull
  public final ArticleFocusImageView iaAuthorImageView;

  @NonNull
  public final View iaBottomView;

  /**
   * Typed as a nested binding rather than a plain view, so the breaking-news section's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaLeadTextView;

  @NonNull
  public final TextView iaTitleTextView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView iaAuthorCardContainer, @NonNull ArticleFocusImageView iaAuthorImageView,
      @NonNull View iaBottomView, @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull TextView iaKeywordTextView, @NonNull TextView iaLeadTextView,
      @NonNull TextView iaTitleTextView, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaAuthorCardContainer = iaAuthorCardContainer;
    this.iaAuthorImageView = iaAuthorImageView;
    this.iaBottomView = iaBottomView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeadTextView = iaLeadTextView;
    this.iaTitleTextView = iaTitleTextView;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and id still holds the id just
    // searched for. For example, if the author card is found but the author image is absent, id is
    // left as R.id.iaAuthorImageView, and the error message names that view.
    missingId: {
      id = R.id.iaAuthorCardContainer;
      CardView iaAuthorCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorCardContainer == null) {
        break missingId;
      }

      id = R.id.iaAuthorImageView;
      ArticleFocusImageView iaAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorImageView == null) {
        break missingId;
      }

      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // The breaking-news section's children are resolved inside ViewBreakingNewsBinding.bind,
      // using the container view found just above.
      ViewBreakingNewsBinding binditaBreakingNewsContainer = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaLeadTextView;
      TextView iaLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaLeadTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException after all the lookups have succeeded.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemCommentaryBinding((ConstraintLayout) rootView, iaAuthorCardContainer,
          iaAuthorImageView, iaBottomView, binditaBreakingNewsContainer, iaKeywordTextView,
          iaLeadTextView, iaTitleTextView, parentConstraint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
