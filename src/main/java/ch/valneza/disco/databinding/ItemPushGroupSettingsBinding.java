/*
 * Wraps item_push_group_settings, a ConstraintLayout root with a subtitle TextView, a SwitchCompat
 * and a title TextView, exposed as final fields. Both inflate overloads end in bind, which looks
 * up the three children by ID one after another and fails on the first one absent, so every
 * instance holds all three views.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemPushGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ppiSubTitleTextView;

  @NonNull
  public final SwitchCompat ppiSwitcher;

  @NonNull
  public final TextView ppiTitleTextView;

  private ItemPushGroupSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ppiSubTitleTextView, @NonNull SwitchCompat ppiSwitcher,
      @NonNull TextView ppiTitleTextView) {
    this.rootView = rootView;
    this.ppiSubTitleTextView = ppiSubTitleTextView;
    this.ppiSwitcher = ppiSwitcher;
    this.ppiTitleTextView = ppiTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout parameters, yet attachToRoot false
    // keeps the return value as the root itself; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_push_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushGroupSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the error path it holds the ID of the first child
    // not found; with the subtitle and switch present but no title, it is R.id.ppiTitleTextView.
    missingId: {
      id = R.id.ppiSubTitleTextView;
      TextView ppiSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppiSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.ppiSwitcher;
      SwitchCompat ppiSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ppiSwitcher == null) {
        break missingId;
      }

      id = R.id.ppiTitleTextView;
      TextView ppiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppiTitleTextView == null) {
        break missingId;
      }

      return new ItemPushGroupSettingsBinding((ConstraintLayout) rootView, ppiSubTitleTextView,
          ppiSwitcher, ppiTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
