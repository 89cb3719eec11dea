/*
 * Binds the view_breaking_news layout into typed fields; its root FrameLayout holds one required
 * text view. bind works on a view tree that already exists. Both inflate overloads build the tree
 * from the layout and then call bind, so every binding goes through the same lookup and
 * missing-view check.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView. The root serves as the container, so it is obtained by a
   * cast rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout iaBreakingNewsContainer;

  @NonNull
  public final TextView iaBreakingNewsTextView;

  private ViewBreakingNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout iaBreakingNewsContainer, @NonNull TextView iaBreakingNewsTextView) {
    this.rootView = rootView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaBreakingNewsTextView = iaBreakingNewsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakingNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the text view exists.
      FrameLayout iaBreakingNewsContainer = (FrameLayout) rootView;

      id = R.id.iaBreakingNewsTextView;
      // The search covers only views below rootView. If a view under this id has another class,
      // the assignment throws ClassCastException instead of reaching the missing-view error.
      TextView iaBreakingNewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsTextView == null) {
        break missingId;
      }

      return new ViewBreakingNewsBinding((FrameLayout) rootView, iaBreakingNewsContainer,
          iaBreakingNewsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false stops the inflater
    // from attaching. The attaching is done below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
