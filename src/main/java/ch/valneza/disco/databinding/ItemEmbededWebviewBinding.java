/*
 * Binds the item_embeded_webview layout: a LinearLayout root holding a call-to-action text, lead
 * text, section text, a separator view and a FeedWebView. inflate creates the tree, attaches it
 * only on request and calls bind. bind finds each child by id in order, and treats the root as
 * iewRootContainer without a lookup. If a child is absent, it throws a NullPointerException naming
 * the id that failed.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.unity.ui.feature.webview.FeedWebView;

public final class ItemEmbededWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iewCTAButtonTextView;

  @NonNull
  public final TextView iewLeadTextView;

  /**
   * Refers to the same object as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final LinearLayout iewRootContainer;

  @NonNull
  public final TextView iewSectionTextView;

  @NonNull
  public final View iewSeparator;

  @NonNull
  public final FeedWebView iwWebView;

  private ItemEmbededWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iewCTAButtonTextView, @NonNull TextView iewLeadTextView,
      @NonNull LinearLayout iewRootContainer, @NonNull TextView iewSectionTextView,
      @NonNull View iewSeparator, @NonNull FeedWebView iwWebView) {
    this.rootView = rootView;
    this.iewCTAButtonTextView = iewCTAButtonTextView;
    this.iewLeadTextView = iewLeadTextView;
    this.iewRootContainer = iewRootContainer;
    this.iewSectionTextView = iewSectionTextView;
    this.iewSeparator = iewSeparator;
    this.iwWebView = iwWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmbededWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmbededWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_embeded_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmbededWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view just searched for; later
    // lookups are skipped.
    missingId: {
      id = R.id.iewCTAButtonTextView;
      TextView iewCTAButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewCTAButtonTextView == null) {
        break missingId;
      }

      id = R.id.iewLeadTextView;
      TextView iewLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewLeadTextView == null) {
        break missingId;
      }

      // The root is cast in place between the lookups. Since it is not searched for, no break can
      // come from this step, but a root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout iewRootContainer = (LinearLayout) rootView;

      id = R.id.iewSectionTextView;
      TextView iewSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewSectionTextView == null) {
        break missingId;
      }

      id = R.id.iewSeparator;
      View iewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iewSeparator == null) {
        break missingId;
      }

      id = R.id.iwWebView;
      // The result is assigned as FeedWebView, so a view with this id of a different class fails
      // on the cast rather than returning null.
      FeedWebView iwWebView = ViewBindings.findChildViewById(rootView, id);
      if (iwWebView == null) {
        break missingId;
      }

      return new ItemEmbededWebviewBinding((LinearLayout) rootView, iewCTAButtonTextView,
          iewLeadTextView, iewRootContainer, iewSectionTextView, iewSeparator, iwWebView);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
