/*
 * Binds the fragment_bookmarks layout, giving typed access to a RecyclerView and a LinearLayout
 * container. inflate creates the tree and attaches it by hand only when asked. bind finds both
 * children under the root or throws naming the first missing id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fbBookmarksRecyclerView;

  /**
   * Shares its LinearLayout type with the root but is a separate child found by its own id.
   */
  @NonNull
  public final LinearLayout fbNoBookmarksContainer;

  private FragmentBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fbBookmarksRecyclerView,
      @NonNull LinearLayout fbNoBookmarksContainer) {
    this.rootView = rootView;
    this.fbBookmarksRecyclerView = fbBookmarksRecyclerView;
    this.fbNoBookmarksContainer = fbNoBookmarksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The RecyclerView is checked before the container, so when both are absent the message names
    // fbBookmarksRecyclerView.
    missingId: {
      id = R.id.fbBookmarksRecyclerView;
      RecyclerView fbBookmarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fbBookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.fbNoBookmarksContainer;
      LinearLayout fbNoBookmarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbNoBookmarksContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBookmarksBinding((LinearLayout) rootView, fbBookmarksRecyclerView,
          fbNoBookmarksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
