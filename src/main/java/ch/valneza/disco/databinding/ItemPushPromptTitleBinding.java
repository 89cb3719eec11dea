/*
 * Wraps item_push_prompt_title, a layout consisting of one TextView, which the binding returns as
 * its root and exposes as the title field. bind needs no ID lookup because the root is the only
 * view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemPushPromptTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ipptTitleTextView;

  private ItemPushPromptTitleBinding(@NonNull TextView rootView,
      @NonNull TextView ipptTitleTextView) {
    this.rootView = rootView;
    this.ipptTitleTextView = ipptTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the TextView rather than parent, which matters
    // because bind casts it.
    View root = inflater.inflate(R.layout.item_push_prompt_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the root and the field point to the same TextView; any other root type fails the cast
    // with ClassCastException.
    TextView ipptTitleTextView = (TextView) rootView;

    return new ItemPushPromptTitleBinding((TextView) rootView, ipptTitleTextView);
  }
}
