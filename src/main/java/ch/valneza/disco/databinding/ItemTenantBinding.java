/*
 * Binds the tenant item layout, whose root is itself a TextView, so the title field and getRoot()
 * return the same object.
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

public final class ItemTenantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itTitleTextView;

  private ItemTenantBinding(@NonNull TextView rootView, @NonNull TextView itTitleTextView) {
    this.rootView = rootView;
    this.itTitleTextView = itTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attachToParent flag decides whether the root is added
    // afterwards.
    View root = inflater.inflate(R.layout.item_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so bind only checks for null before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title view, and a root of any other type throws ClassCastException
    // here.
    TextView itTitleTextView = (TextView) rootView;

    return new ItemTenantBinding((TextView) rootView, itTitleTextView);
  }
}
