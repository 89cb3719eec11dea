/*
 * Holds typed references to the views of the fragment_search_updated layout, so callers reach them
 * without repeated id lookups. The two inflate overloads inflate the layout and hand its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind resolves each id
 * under the root in a fixed order and constructs the binding only after every lookup succeeds.
 * Otherwise it throws, naming the first missing id, so a returned instance never holds a null
 * view.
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

public final class FragmentSearchUpdatedBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores this same object in
   * fsSearchContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fmSearchBlurImageView;

  @NonNull
  public final LinearLayout fsLoadingGroup;

  @NonNull
  public final LinearLayout fsNoResults;

  @NonNull
  public final RecyclerView fsRecyclerView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout fsSearchContainer;

  @NonNull
  public final TextView noSearchItemList;

  @NonNull
  public final TextView searchPlaceHolder;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final TextView vsNoSearchResultTitleTextView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentSearchUpdatedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fmSearchBlurImageView, @NonNull LinearLayout fsLoadingGroup,
      @NonNull LinearLayout fsNoResults, @NonNull RecyclerView fsRecyclerView,
      @NonNull FrameLayout fsSearchContainer, @NonNull TextView noSearchItemList,
      @NonNull TextView searchPlaceHolder, @NonNull ProgressBar searchProgress,
      @NonNull TextView vsNoSearchResultTitleTextView) {
    this.rootView = rootView;
    this.fmSearchBlurImageView = fmSearchBlurImageView;
    this.fsLoadingGroup = fsLoadingGroup;
    this.fsNoResults = fsNoResults;
    this.fsRecyclerView = fsRecyclerView;
    this.fsSearchContainer = fsSearchContainer;
    this.noSearchItemList = noSearchItemList;
    this.searchPlaceHolder = searchPlaceHolder;
    this.searchProgress = searchProgress;
    this.vsNoSearchResultTitleTextView = vsNoSearchResultTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the parent
    // and bind receives that root in both cases. The parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_updated, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUpdatedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.fmSearchBlurImageView;
      ImageView fmSearchBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (fmSearchBlurImageView == null) {
        break missingId;
      }

      id = R.id.fsLoadingGroup;
      LinearLayout fsLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsLoadingGroup == null) {
        break missingId;
      }

      id = R.id.fsNoResults;
      LinearLayout fsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (fsNoResults == null) {
        break missingId;
      }

      id = R.id.fsRecyclerView;
      RecyclerView fsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsRecyclerView == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a FrameLayout throws
      // ClassCastException here, even if a later view is also missing.
      FrameLayout fsSearchContainer = (FrameLayout) rootView;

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

      id = R.id.vsNoSearchResultTitleTextView;
      TextView vsNoSearchResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsNoSearchResultTitleTextView == null) {
        break missingId;
      }

      return new FragmentSearchUpdatedBinding((FrameLayout) rootView, fmSearchBlurImageView,
          fsLoadingGroup, fsNoResults, fsRecyclerView, fsSearchContainer, noSearchItemList,
          searchPlaceHolder, searchProgress, vsNoSearchResultTitleTextView);
    }
    // For example, if only searchProgress is absent, the six lookups before it succeed, id is
    // R.id.searchProgress, and its resource name in package:id/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
