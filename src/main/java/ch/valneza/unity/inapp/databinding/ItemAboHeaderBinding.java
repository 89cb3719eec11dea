/*
 * Wraps the item_abo_header layout, whose root is itself the only TextView, so getRoot and
 * aidnSectionHeaderTextView return the same object. bind does no id lookups and therefore has no
 * missing-view path.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unity.inapp.R;

public final class ItemAboHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView aidnSectionHeaderTextView;

  private ItemAboHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView aidnSectionHeaderTextView) {
    this.rootView = rootView;
    this.aidnSectionHeaderTextView = aidnSectionHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because this bind reaches no lookup that would fail on null; a root that
    // is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView aidnSectionHeaderTextView = (TextView) rootView;

    return new ItemAboHeaderBinding((TextView) rootView, aidnSectionHeaderTextView);
  }
}
