/*
 * Binds the fragment_webview layout, a CoordinatorLayout root, to twelve typed child views. These
 * are an AppBarLayout, a ConstraintLayout, a FrameLayout, four ImageViews, two plain Views, a
 * TextView, a ProgressBar and a NestedWebView. The inflate overloads build the tree and pass it to
 * bind, which looks up each child in field order and throws on the first id it cannot find. A
 * returned instance thus holds all twelve references, and no field is ever reassigned.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.unity.ui.feature.webview.NestedWebView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fwAppBarView;

  @NonNull
  public final ConstraintLayout fwHeaderContainer;

  @NonNull
  public final FrameLayout wfBottomNavigationView;

  @NonNull
  public final ImageView wfBrowserBackView;

  @NonNull
  public final ImageView wfBrowserForwardView;

  @NonNull
  public final ImageView wfBrowserShareView;

  @NonNull
  public final ImageView wfCloseButtonView;

  /**
   * Typed only as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View wfDividerView;

  @NonNull
  public final View wfHeaderDividerView;

  @NonNull
  public final TextView wfHeaderTextView;

  @NonNull
  public final ProgressBar wfProgressBar;

  /**
   * Declared as NestedWebView, so the view under R.id.wfWebView must be that class, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NestedWebView wfWebView;

  private FragmentWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fwAppBarView, @NonNull ConstraintLayout fwHeaderContainer,
      @NonNull FrameLayout wfBottomNavigationView, @NonNull ImageView wfBrowserBackView,
      @NonNull ImageView wfBrowserForwardView, @NonNull ImageView wfBrowserShareView,
      @NonNull ImageView wfCloseButtonView, @NonNull View wfDividerView,
      @NonNull View wfHeaderDividerView, @NonNull TextView wfHeaderTextView,
      @NonNull ProgressBar wfProgressBar, @NonNull NestedWebView wfWebView) {
    this.rootView = rootView;
    this.fwAppBarView = fwAppBarView;
    this.fwHeaderContainer = fwHeaderContainer;
    this.wfBottomNavigationView = wfBottomNavigationView;
    this.wfBrowserBackView = wfBrowserBackView;
    this.wfBrowserForwardView = wfBrowserForwardView;
    this.wfBrowserShareView = wfBrowserShareView;
    this.wfCloseButtonView = wfCloseButtonView;
    this.wfDividerView = wfDividerView;
    this.wfHeaderDividerView = wfHeaderDividerView;
    this.wfHeaderTextView = wfHeaderTextView;
    this.wfProgressBar = wfProgressBar;
    this.wfWebView = wfWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller places getRoot() into the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only takes layout params from parent. The
    // addView below attaches the root, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      id = R.id.fwAppBarView;
      // Setting id before each lookup is what lets the code after the block report the right view;
      // assigning it after the lookup would report the previous id.
      AppBarLayout fwAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (fwAppBarView == null) {
        break missingId;
      }

      id = R.id.fwHeaderContainer;
      ConstraintLayout fwHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwHeaderContainer == null) {
        break missingId;
      }

      id = R.id.wfBottomNavigationView;
      FrameLayout wfBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (wfBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.wfBrowserBackView;
      ImageView wfBrowserBackView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserBackView == null) {
        break missingId;
      }

      id = R.id.wfBrowserForwardView;
      ImageView wfBrowserForwardView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserForwardView == null) {
        break missingId;
      }

      id = R.id.wfBrowserShareView;
      ImageView wfBrowserShareView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserShareView == null) {
        break missingId;
      }

      id = R.id.wfCloseButtonView;
      ImageView wfCloseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (wfCloseButtonView == null) {
        break missingId;
      }

      id = R.id.wfDividerView;
      // A View target accepts whatever class sits under this id, so only absence triggers the
      // break.
      View wfDividerView = ViewBindings.findChildViewById(rootView, id);
      if (wfDividerView == null) {
        break missingId;
      }

      id = R.id.wfHeaderDividerView;
      View wfHeaderDividerView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderDividerView == null) {
        break missingId;
      }

      id = R.id.wfHeaderTextView;
      TextView wfHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderTextView == null) {
        break missingId;
      }

      id = R.id.wfProgressBar;
      ProgressBar wfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wfProgressBar == null) {
        break missingId;
      }

      id = R.id.wfWebView;
      // If only the web view is missing, the eleven views found earlier are dropped, and id holds
      // R.id.wfWebView when the block is left.
      NestedWebView wfWebView = ViewBindings.findChildViewById(rootView, id);
      if (wfWebView == null) {
        break missingId;
      }

      // The root cast follows all twelve lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentWebviewBinding((CoordinatorLayout) rootView, fwAppBarView, fwHeaderContainer,
          wfBottomNavigationView, wfBrowserBackView, wfBrowserForwardView, wfBrowserShareView,
          wfCloseButtonView, wfDividerView, wfHeaderDividerView, wfHeaderTextView, wfProgressBar,
          wfWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName is appended to the message, so a log shows the
    // missing view's package, type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
