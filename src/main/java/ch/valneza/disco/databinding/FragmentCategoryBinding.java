/*
 * Inflates or wraps the category fragment layout and exposes its one RecyclerView as a typed
 * field. Both inflate overloads end in bind, which is the only caller of the private constructor,
 * so every instance holds a non-null view found under the given root.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fcRecyclerView;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fcRecyclerView) {
    this.rootView = rootView;
    this.fcRecyclerView = fcRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given, so the parent only supplies layout
    // parameters; attaching is done by hand just below, and passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.fcRecyclerView;
      RecyclerView fcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcRecyclerView == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((FrameLayout) rootView, fcRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
