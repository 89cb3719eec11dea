/*
 * Wraps item_push_prompt_done, a FrameLayout root with one TextView child, exposed as the done
 * text field. inflate creates the hierarchy, and bind looks up that single child before building
 * the instance.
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

public final class ItemPushPromptDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ippdDoneTextView;

  private ItemPushPromptDoneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ippdDoneTextView) {
    this.rootView = rootView;
    this.ippdDoneTextView = ippdDoneTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached by hand and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_push_prompt_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptDoneBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the only way to reach the error path is a missing
    // R.id.ippdDoneTextView, which id still holds there.
    missingId: {
      id = R.id.ippdDoneTextView;
      TextView ippdDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (ippdDoneTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found.
      return new ItemPushPromptDoneBinding((FrameLayout) rootView, ippdDoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
