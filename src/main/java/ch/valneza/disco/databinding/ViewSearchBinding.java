/*
 * Binds the view_search layout. Its FrameLayout root holds an image view, three text views, a
 * progress bar, two linear layouts and a RecyclerView. bind fetches these eight children from
 * below the root in a fixed order and stops at the first one missing, while the container field is
 * the root itself. Both inflate overloads build the tree from the layout and finish in bind, so a
 * layout lacking any of these ids fails as soon as it is inflated.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fmSearchBlurImageView;

  /**
   * This is the root view under another name; it is never looked up among the children.
   */
  @NonNull
  public final FrameLayout fmSearchContailer;

  @NonNull
  public final TextView noSearchItemList;

  @NonNull
  public final TextView searchPlaceHolder;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final LinearLayout vsLoadingGroup;

  @NonNull
  public final LinearLayout vsNoResults;

  @NonNull
  public final TextView vsNoSearchResultTitleTextView;

  /**
   * If a view under this id is not a RecyclerView, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RecyclerView vsRecyclerView;

  private ViewSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fmSearchBlurImageView, @NonNull FrameLayout fmSearchContailer,
      @NonNull TextView noSearchItemList, @NonNull TextView searchPlaceHolder,
      @NonNull ProgressBar searchProgress, @NonNull LinearLayout vsLoadingGroup,
      @NonNull LinearLayout vsNoResults, @NonNull TextView vsNoSearchResultTitleTextView,
      @NonNull RecyclerView vsRecyclerView) {
    this.rootView = rootView;
    this.fmSearchBlurImageView = fmSearchBlurImageView;
    this.fmSearchContailer = fmSearchContailer;
    this.noSearchItemList = noSearchItemList;
    this.searchPlaceHolder = searchPlaceHolder;
    this.searchProgress = searchProgress;
    this.vsLoadingGroup = vsLoadingGroup;
    this.vsNoResults = vsNoResults;
    this.vsNoSearchResultTitleTextView = vsNoSearchResultTitleTextView;
    this.vsRecyclerView = vsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fmSearchBlurImageView;
      // The search covers only rootView's descendants, so the root's own id never matches; this is
      // why the container is taken by a cast below.
      ImageView fmSearchBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (fmSearchBlurImageView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing image view is reported before a wrong
      // root type can surface as ClassCastException.
      FrameLayout fmSearchContailer = (FrameLayout) rootView;

      id = R.id.noSearchItemList;
      TextView noSearchItemList = ViewBindings.findChildViewById(rootView, id);
      if (noSearchItemList == null) {
        break missingId;
      }

      id = R.id.searchPlaceHolder;
      TextView searchPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceHolder == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // As an example of the order, if vsLoadingGroup and vsRecyclerView were both missing, id
      // would be left at R.id.vsLoadingGroup and the message would name only that view.
      id = R.id.vsLoadingGroup;
      LinearLayout vsLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (vsLoadingGroup == null) {
        break missingId;
      }

      id = R.id.vsNoResults;
      LinearLayout vsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (vsNoResults == null) {
        break missingId;
      }

      id = R.id.vsNoSearchResultTitleTextView;
      TextView vsNoSearchResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsNoSearchResultTitleTextView == null) {
        break missingId;
      }

      id = R.id.vsRecyclerView;
      RecyclerView vsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vsRecyclerView == null) {
        break missingId;
      }

      return new ViewSearchBinding((FrameLayout) rootView, fmSearchBlurImageView,
          fmSearchContailer, noSearchItemList, searchPlaceHolder, searchProgress, vsLoadingGroup,
          vsNoResults, vsNoSearchResultTitleTextView, vsRecyclerView);
    }
    // id always holds the last R.id value assigned before the break, so the name resolves to an
    // entry of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
