/*
 * Wraps item_push_prompt_subtitle, whose root is a single TextView that also serves as the title
 * field. inflate builds it, and bind validates and casts it without searching for children.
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

public final class ItemPushPromptSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ippsTitleTextView;

  private ItemPushPromptSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView ippsTitleTextView) {
    this.rootView = rootView;
    this.ippsTitleTextView = ippsTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_push_prompt_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception named rootView before the cast can be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Field and root are one object; a root that is not a TextView makes the cast throw
    // ClassCastException.
    TextView ippsTitleTextView = (TextView) rootView;

    return new ItemPushPromptSubtitleBinding((TextView) rootView, ippsTitleTextView);
  }
}
