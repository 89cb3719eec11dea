/*
 * Binds the item_menu_links layout, whose FrameLayout root holds one link text view; inflate
 * creates the layout and bind checks that the text view exists before building the binding.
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

public final class ItemMenuLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imblLinkTextView;

  private ItemMenuLinksBinding(@NonNull FrameLayout rootView, @NonNull TextView imblLinkTextView) {
    this.rootView = rootView;
    this.imblLinkTextView = imblLinkTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLinksBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the break path is taken only when imblLinkTextView is absent,
    // so id always names it in the message.
    missingId: {
      id = R.id.imblLinkTextView;
      TextView imblLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (imblLinkTextView == null) {
        break missingId;
      }

      // The root cast runs only after the child is found; a root that is not a FrameLayout then
      // fails with ClassCastException.
      return new ItemMenuLinksBinding((FrameLayout) rootView, imblLinkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMenuLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at this layout rather than parent, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
