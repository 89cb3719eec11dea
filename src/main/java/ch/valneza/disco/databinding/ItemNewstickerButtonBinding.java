/*
 * Binds the newsticker button item layout, a LinearLayout root holding a FrameLayout and a
 * TextView, to typed fields. inflate produces the root and bind resolves the two children by id,
 * failing with a NullPointerException that names the first one absent.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNewstickerButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inbButtonFrameLayout;

  @NonNull
  public final TextView inbButtonTextView;

  private ItemNewstickerButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout inbButtonFrameLayout, @NonNull TextView inbButtonTextView) {
    this.rootView = rootView;
    this.inbButtonFrameLayout = inbButtonFrameLayout;
    this.inbButtonTextView = inbButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the root is added by hand when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsticker_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstickerButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view not
    // found. The frame layout is checked first, then the text view.
    missingId: {
      id = R.id.inbButtonFrameLayout;
      FrameLayout inbButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inbButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.inbButtonTextView;
      TextView inbButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (inbButtonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewstickerButtonBinding((LinearLayout) rootView, inbButtonFrameLayout,
          inbButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
