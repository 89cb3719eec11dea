/*
 * Wraps the inflated user header layout, a LinearLayout root with two TextViews, and keeps direct
 * references to them so callers avoid repeated lookups. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Instances are made only through bind, because the
 * constructor is private.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSettingsUserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isuhEmailText;

  @NonNull
  public final TextView isuhGreetText;

  private ItemSettingsUserHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isuhEmailText, @NonNull TextView isuhGreetText) {
    this.rootView = rootView;
    this.isuhEmailText = isuhEmailText;
    this.isuhGreetText = isuhGreetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attachment, when asked for, happens on the next line, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_settings_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsUserHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the failing one for the message below.
    // For example, if isuhGreetText is absent, the text ends with that id's resource name in the
    // package:id/isuhGreetText form.
    missingId: {
      id = R.id.isuhEmailText;
      TextView isuhEmailText = ViewBindings.findChildViewById(rootView, id);
      if (isuhEmailText == null) {
        break missingId;
      }

      id = R.id.isuhGreetText;
      TextView isuhGreetText = ViewBindings.findChildViewById(rootView, id);
      if (isuhGreetText == null) {
        break missingId;
      }

      return new ItemSettingsUserHeaderBinding((LinearLayout) rootView, isuhEmailText,
          isuhGreetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
