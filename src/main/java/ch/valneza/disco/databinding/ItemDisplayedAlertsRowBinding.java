/*
 * Binds one row of the item_displayed_alerts_row layout: a RelativeLayout root holding a delete
 * button and a name text view. inflate creates the row, attaches it only when asked, and passes it
 * to bind. bind finds the button first and then the name, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemDisplayedAlertsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idarDeleteButton;

  @NonNull
  public final TextView idarName;

  private ItemDisplayedAlertsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idarDeleteButton, @NonNull TextView idarName) {
    this.rootView = rootView;
    this.idarDeleteButton = idarDeleteButton;
    this.idarName = idarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so with a null
    // parent it must be false.
    View root = inflater.inflate(R.layout.item_displayed_alerts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both views are absent, the message names idarDeleteButton,
    // because that lookup breaks out first.
    missingId: {
      id = R.id.idarDeleteButton;
      Button idarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (idarDeleteButton == null) {
        break missingId;
      }

      id = R.id.idarName;
      TextView idarName = ViewBindings.findChildViewById(rootView, id);
      if (idarName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a root of
      // another type fails here.
      return new ItemDisplayedAlertsRowBinding((RelativeLayout) rootView, idarDeleteButton,
          idarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left from the failed lookup into a readable resource
    // name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
