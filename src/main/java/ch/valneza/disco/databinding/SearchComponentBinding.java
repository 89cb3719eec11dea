/*
 * Binds the search bar layout, a ConstraintLayout root with a right-side action ImageView, a
 * search ImageButton and an EditText for input. bind looks up the three children in order and
 * takes the root itself for scSearchContainer. If any lookup returns null, it throws with the
 * missing child's resource name. inflate creates the view from R.layout.search_component and hands
 * it to bind.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class SearchComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scRightActionButton;

  /**
   * Declared as ImageButton, and bind's lookup casts to this type, so a plain ImageView under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final ImageButton scSearchButtonImageView;

  @NonNull
  public final ConstraintLayout scSearchContainer;

  @NonNull
  public final EditText scSearchEditText;

  private SearchComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scRightActionButton, @NonNull ImageButton scSearchButtonImageView,
      @NonNull ConstraintLayout scSearchContainer, @NonNull EditText scSearchEditText) {
    this.rootView = rootView;
    this.scRightActionButton = scRightActionButton;
    this.scSearchButtonImageView = scSearchButtonImageView;
    this.scSearchContainer = scSearchContainer;
    this.scSearchEditText = scSearchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scRightActionButton;
      ImageView scRightActionButton = ViewBindings.findChildViewById(rootView, id);
      if (scRightActionButton == null) {
        break missingId;
      }

      id = R.id.scSearchButtonImageView;
      ImageButton scSearchButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (scSearchButtonImageView == null) {
        break missingId;
      }

      // The container is the root cast, not a search result, because findChildViewById skips
      // rootView itself. Placing this cast between lookups does not change the order in which
      // missing children are reported, since a cast sets no id.
      ConstraintLayout scSearchContainer = (ConstraintLayout) rootView;

      id = R.id.scSearchEditText;
      EditText scSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (scSearchEditText == null) {
        break missingId;
      }

      return new SearchComponentBinding((ConstraintLayout) rootView, scRightActionButton,
          scSearchButtonImageView, scSearchContainer, scSearchEditText);
    }
    // For example, with both buttons found but scSearchEditText absent, id was last set to
    // scSearchEditText, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
