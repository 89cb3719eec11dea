/*
 * Wraps the inflated fragment_main layout in an object that holds typed references to its required
 * views, so callers reach them without repeated lookups. Both inflate overloads produce the root
 * view and hand it to bind. bind finds each child by id in a fixed order, wraps the toolbar and
 * loading-overlay subtrees in their own bindings, and builds the instance only once every lookup
 * has succeeded. The first missing view stops binding with an exception that names its resource.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContentContainer;

  @NonNull
  public final FrameLayout fmFragmentsContainer;

  @NonNull
  public final ViewStub fmSearchContailerStub;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarViewBinding fmToolbarView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout fmTopContainer;

  @NonNull
  public final InitialLoadingOverlayBinding initialLoadingOverlay;

  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmContentContainer, @NonNull FrameLayout fmFragmentsContainer,
      @NonNull ViewStub fmSearchContailerStub, @NonNull ToolbarViewBinding fmToolbarView,
      @NonNull FrameLayout fmTopContainer,
      @NonNull InitialLoadingOverlayBinding initialLoadingOverlay) {
    this.rootView = rootView;
    this.fmContentContainer = fmContentContainer;
    this.fmFragmentsContainer = fmFragmentsContainer;
    this.fmSearchContailerStub = fmSearchContailerStub;
    this.fmToolbarView = fmToolbarView;
    this.fmTopContainer = fmTopContainer;
    this.initialLoadingOverlay = initialLoadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own root
    // view. A given parent still supplies its layout params. A true attachToParent then needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmContentContainer;
      FrameLayout fmContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContentContainer == null) {
        break missingId;
      }

      id = R.id.fmFragmentsContainer;
      FrameLayout fmFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmFragmentsContainer == null) {
        break missingId;
      }

      // The lookup succeeds only while the stub is still in the hierarchy, because an inflated
      // ViewStub replaces itself.
      id = R.id.fmSearchContailerStub;
      ViewStub fmSearchContailerStub = ViewBindings.findChildViewById(rootView, id);
      if (fmSearchContailerStub == null) {
        break missingId;
      }

      id = R.id.fmToolbarView;
      View fmToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (fmToolbarView == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups, so any failure inside it
      // surfaces before a missing overlay would be reported.
      ToolbarViewBinding binding_fmToolbarView = ToolbarViewBinding.bind(fmToolbarView);

      // The root carries this slot, and a search of the children would not match it, so it is
      // taken by cast. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout fmTopContainer = (FrameLayout) rootView;

      id = R.id.initialLoadingOverlay;
      View initialLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOverlay == null) {
        break missingId;
      }
      InitialLoadingOverlayBinding binding_initialLoadingOverlay = InitialLoadingOverlayBinding.bind(initialLoadingOverlay);

      return new FragmentMainBinding((FrameLayout) rootView, fmContentContainer,
          fmFragmentsContainer, fmSearchContailerStub, binding_fmToolbarView, fmTopContainer,
          binding_initialLoadingOverlay);
    }
    // id still holds the last id assigned, which is the one that failed. The message is "Missing
    // required view with ID: " followed by the package:id/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
