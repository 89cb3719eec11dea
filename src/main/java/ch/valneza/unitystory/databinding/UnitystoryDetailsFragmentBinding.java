/*
 * Binds the unitystory_details_fragment layout: a FrameLayout root containing a progress bar, a
 * FrameLayout panel, a SwipeBackLayout and a UnityWebView. inflate creates the layout and passes
 * its root to bind, which resolves the four children in order and throws on the first one missing.
 * The root is exposed both by getRoot and as udfMainContainer.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;
import ch.valneza.unitystory.misc.widget.SwipeBackLayout;
import ch.valneza.unitystory.ui.UnityWebView;

public final class UnitystoryDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar insProgressBar;

  @NonNull
  public final FrameLayout parentPanel;

  @NonNull
  public final SwipeBackLayout storyMainPanel;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an ID search.
   */
  @NonNull
  public final FrameLayout udfMainContainer;

  @NonNull
  public final UnityWebView webView;

  private UnitystoryDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar insProgressBar, @NonNull FrameLayout parentPanel,
      @NonNull SwipeBackLayout storyMainPanel, @NonNull FrameLayout udfMainContainer,
      @NonNull UnityWebView webView) {
    this.rootView = rootView;
    this.insProgressBar = insProgressBar;
    this.parentPanel = parentPanel;
    this.storyMainPanel = storyMainPanel;
    this.udfMainContainer = udfMainContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters, but the inflater never attaches
    // it. Attachment depends only on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unitystory_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitystoryDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.insProgressBar;
      ProgressBar insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      FrameLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.storyMainPanel;
      SwipeBackLayout storyMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (storyMainPanel == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the storyMainPanel ID. Only the cast can fail on
      // this line, and it requires a FrameLayout root.
      FrameLayout udfMainContainer = (FrameLayout) rootView;

      id = R.id.webView;
      UnityWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new UnitystoryDetailsFragmentBinding((FrameLayout) rootView, insProgressBar,
          parentPanel, storyMainPanel, udfMainContainer, webView);
    }
    // For example, a layout without the web view yields a message ending in id/webView, the last
    // ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
