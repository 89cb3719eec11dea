/*
 * Binds the item_date layout, which has a ConstraintLayout root holding one section text view; the
 * root is also exposed as isConstraintLayout. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind finds idSectionTextView and throws a
 * NullPointerException naming that id if it is absent.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idSectionTextView;

  @NonNull
  public final ConstraintLayout isConstraintLayout;

  private ItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idSectionTextView, @NonNull ConstraintLayout isConstraintLayout) {
    this.rootView = rootView;
    this.idSectionTextView = idSectionTextView;
    this.isConstraintLayout = isConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off gives the root the parent's layout params without adding it;
    // addView below does the attaching only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idSectionTextView;
      TextView idSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (idSectionTextView == null) {
        break missingId;
      }

      // This is the root view cast to ConstraintLayout, not a separate child, so it needs no null
      // check.
      ConstraintLayout isConstraintLayout = (ConstraintLayout) rootView;

      return new ItemDateBinding((ConstraintLayout) rootView, idSectionTextView,
          isConstraintLayout);
    }
    // Only reachable when the lookup above breaks out, so id is always R.id.idSectionTextView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
