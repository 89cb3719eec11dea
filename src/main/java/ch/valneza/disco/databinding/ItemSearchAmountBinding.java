/*
 * Binds the item_search_amount layout, a LinearLayout root that must contain one TextView with the
 * id isaSearchInfoTextView. Inflation goes through bind, which finds that child and either returns
 * the binding or throws a NullPointerException naming the id. The root is stored and exposed only
 * through getRoot.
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

public final class ItemSearchAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isaSearchInfoTextView;

  private ItemSearchAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isaSearchInfoTextView) {
    this.rootView = rootView;
    this.isaSearchInfoTextView = isaSearchInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. Attaching happens next only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAmountBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.isaSearchInfoTextView;
      TextView isaSearchInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (isaSearchInfoTextView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type that still holds the child
      // fails here with ClassCastException.
      return new ItemSearchAmountBinding((LinearLayout) rootView, isaSearchInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
