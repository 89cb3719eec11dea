/*
 * Binds the item_latest_article layout: a ConstraintLayout root holding a bottom view, keyword and
 * title text views, a left line view and a top guideline; the root is also exposed as
 * parentConstraint. inflate builds the tree, attaches it only on request, and calls bind. bind
 * finds the five children in a fixed order, and the first one that is absent stops it with a
 * NullPointerException naming that id. The resulting object only holds the references and changes
 * nothing in the views.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemLatestArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final View iaLeftLine;

  @NonNull
  public final TextView iaTitleTextView;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline iaTopGuideline;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemLatestArticleBinding(@NonNull ConstraintLayout rootView, @NonNull View iaBottomView,
      @NonNull TextView iaKeywordTextView, @NonNull View iaLeftLine,
      @NonNull TextView iaTitleTextView, @NonNull Guideline iaTopGuideline,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeftLine = iaLeftLine;
    this.iaTitleTextView = iaTitleTextView;
    this.iaTopGuideline = iaTopGuideline;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root the parent's layout params. The addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_latest_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestArticleBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so only a break can leave it. At that point id holds the id of
    // the first child that was not found, such as R.id.iaLeftLine when the bottom view and keyword
    // are present.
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

      id = R.id.iaLeftLine;
      View iaLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (iaLeftLine == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iaTopGuideline;
      // The result is assigned as Guideline, so a view with this id of another class fails on the
      // cast rather than returning null.
      Guideline iaTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaTopGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after every child
      // lookup has succeeded.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemLatestArticleBinding((ConstraintLayout) rootView, iaBottomView,
          iaKeywordTextView, iaLeftLine, iaTitleTextView, iaTopGuideline, parentConstraint);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
