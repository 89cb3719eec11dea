/*
 * Binds the feeds fragment layout, a FrameLayout root with a swipe-refresh view, a RecyclerView, a
 * WebView, a bottom FrameLayout container and two included layouts wrapped in their own binding
 * classes. inflate creates the tree from R.layout.fragment_feeds and passes it to bind. bind
 * resolves six ids in a fixed order, building each nested binding as it reaches it, and only then
 * calls the private constructor. A missing id stops the chain and throws a NullPointerException
 * that names it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffBottomPianoContainer;

  @NonNull
  public final WebView ffPianoStickyWebView;

  @NonNull
  public final RecyclerView ffRecyclerView;

  @NonNull
  public final SwipeRefreshLayout ffSwipeRefreshView;

  /**
   * Wraps an included layout; its inner views are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final TapToUpdateComponentBinding ffTapToUpdateContainer;

  @NonNull
  public final InitialLoadingOverlayBinding initialLoadingOverlay;

  private FragmentFeedsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffBottomPianoContainer, @NonNull WebView ffPianoStickyWebView,
      @NonNull RecyclerView ffRecyclerView, @NonNull SwipeRefreshLayout ffSwipeRefreshView,
      @NonNull TapToUpdateComponentBinding ffTapToUpdateContainer,
      @NonNull InitialLoadingOverlayBinding initialLoadingOverlay) {
    this.rootView = rootView;
    this.ffBottomPianoContainer = ffBottomPianoContainer;
    this.ffPianoStickyWebView = ffPianoStickyWebView;
    this.ffRecyclerView = ffRecyclerView;
    this.ffSwipeRefreshView = ffSwipeRefreshView;
    this.ffTapToUpdateContainer = ffTapToUpdateContainer;
    this.initialLoadingOverlay = initialLoadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters; with
    // attachToParent true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ffBottomPianoContainer;
      FrameLayout ffBottomPianoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffBottomPianoContainer == null) {
        break missingId;
      }

      id = R.id.ffPianoStickyWebView;
      WebView ffPianoStickyWebView = ViewBindings.findChildViewById(rootView, id);
      if (ffPianoStickyWebView == null) {
        break missingId;
      }

      id = R.id.ffRecyclerView;
      RecyclerView ffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ffRecyclerView == null) {
        break missingId;
      }

      id = R.id.ffSwipeRefreshView;
      SwipeRefreshLayout ffSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (ffSwipeRefreshView == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and then bound; the tap-to-update binding is
      // created before the overlay lookup, so if the overlay id is missing that binding is
      // discarded along with the exception.
      id = R.id.ffTapToUpdateContainer;
      View ffTapToUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffTapToUpdateContainer == null) {
        break missingId;
      }
      TapToUpdateComponentBinding binding__ffTapToUpdateContainer = TapToUpdateComponentBinding.bind(ffTapToUpdateContainer);

      id = R.id.initialLoadingOverlay;
      View initialLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOverlay == null) {
        break missingId;
      }
      InitialLoadingOverlayBinding binding__initialLoadingOverlay = InitialLoadingOverlayBinding.bind(initialLoadingOverlay);

      return new FragmentFeedsBinding((FrameLayout) rootView, ffBottomPianoContainer,
          ffPianoStickyWebView, ffRecyclerView, ffSwipeRefreshView,
          binding__ffTapToUpdateContainer, binding__initialLoadingOverlay);
    }
    // Example: if only ffSwipeRefreshView is absent, the first three lookups pass, id holds
    // R.id.ffSwipeRefreshView, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
