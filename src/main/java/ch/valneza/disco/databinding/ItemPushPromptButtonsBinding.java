/*
 * Wraps item_push_prompt_buttons, a ConstraintLayout root holding a Button, a TextView used as the
 * cancel control and a ProgressBar, exposed as final fields. Callers either inflate or bind an
 * existing root; bind resolves all three children by ID before constructing, so the fields are
 * never null once an instance exists.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemPushPromptButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ippbApplyButton;

  @NonNull
  public final TextView ippbCancelButton;

  @NonNull
  public final ProgressBar ippbProgressBar;

  private ItemPushPromptButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ippbApplyButton, @NonNull TextView ippbCancelButton,
      @NonNull ProgressBar ippbProgressBar) {
    this.rootView = rootView;
    this.ippbApplyButton = ippbApplyButton;
    this.ippbCancelButton = ippbCancelButton;
    this.ippbProgressBar = ippbProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters but does not attach, so root is the layout's own
    // top view; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_prompt_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order apply button, cancel view, progress bar; a break leaves id on the
    // first missing one, which the message then names.
    missingId: {
      id = R.id.ippbApplyButton;
      Button ippbApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ippbApplyButton == null) {
        break missingId;
      }

      id = R.id.ippbCancelButton;
      // The cancel control is typed as a TextView, so any TextView or subclass with this ID
      // satisfies the lookup.
      TextView ippbCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ippbCancelButton == null) {
        break missingId;
      }

      id = R.id.ippbProgressBar;
      ProgressBar ippbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ippbProgressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // lookups have succeeded.
      return new ItemPushPromptButtonsBinding((ConstraintLayout) rootView, ippbApplyButton,
          ippbCancelButton, ippbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
