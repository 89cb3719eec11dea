/*
 * Binds the item_read_more layout, a LinearLayout root holding one TextView that must be found by
 * id. inflate builds the view tree and hands it to bind, which resolves the child and either
 * returns a binding or throws with the absent view's name, so a binding never holds a null field.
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

public final class ItemReadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a child.
   */
  @NonNull
  public final LinearLayout iewRootContainer;

  @NonNull
  public final TextView irmMoreArticlesTextView;

  private ItemReadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iewRootContainer, @NonNull TextView irmMoreArticlesTextView) {
    this.rootView = rootView;
    this.iewRootContainer = iewRootContainer;
    this.irmMoreArticlesTextView = irmMoreArticlesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the
    // returned view is the layout's own root rather than the parent. Attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.item_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadMoreBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      LinearLayout iewRootContainer = (LinearLayout) rootView;

      id = R.id.irmMoreArticlesTextView;
      TextView irmMoreArticlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (irmMoreArticlesTextView == null) {
        break missingId;
      }

      return new ItemReadMoreBinding((LinearLayout) rootView, iewRootContainer,
          irmMoreArticlesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so a missing text view yields a
    // message ending in its id/irmMoreArticlesTextView entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
