/*
 * Binds the stub item layout, a LinearLayout that holds no child views, so the binding carries
 * only its root.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemStubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStubViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Adding to it is left to the attachToParent check,
    // so both overloads end in the same bind call.
    View root = inflater.inflate(R.layout.item_stub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check on rootView is the only validation besides the
    // cast below. It fails with a message naming the argument, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStubViewBinding((LinearLayout) rootView);
  }
}
