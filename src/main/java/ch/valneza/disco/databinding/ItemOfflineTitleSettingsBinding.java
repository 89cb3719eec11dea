/*
 * Wraps the item_offline_title_settings layout, whose root is itself a single TextView, exposing
 * it both as the root and as the title field. inflate builds the view hierarchy, and bind only
 * checks and casts it, with no child lookups.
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

public final class ItemOfflineTitleSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iptsTitleTextView;

  private ItemOfflineTitleSettingsBinding(@NonNull TextView rootView,
      @NonNull TextView iptsTitleTextView) {
    this.rootView = rootView;
    this.iptsTitleTextView = iptsTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineTitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineTitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_title_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineTitleSettingsBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView rather than later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the field are the same object; a root of any type other than TextView makes
    // this cast throw ClassCastException.
    TextView iptsTitleTextView = (TextView) rootView;

    return new ItemOfflineTitleSettingsBinding((TextView) rootView, iptsTitleTextView);
  }
}
