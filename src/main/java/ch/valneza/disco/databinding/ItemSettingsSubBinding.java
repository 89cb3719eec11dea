/*
 * Holds the views of one inflated item_settings_sub tree: a radio button and title and subtitle
 * texts. inflate creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves the three ids in order and returns the binding only if all are found.
 * Otherwise it throws naming the first missing id. The root must be a ConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemSettingsSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RadioButton in the layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton issRadioButton;

  @NonNull
  public final TextView issSubtitleTextView;

  @NonNull
  public final TextView issTitleTextView;

  private ItemSettingsSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton issRadioButton, @NonNull TextView issSubtitleTextView,
      @NonNull TextView issTitleTextView) {
    this.rootView = rootView;
    this.issRadioButton = issRadioButton;
    this.issSubtitleTextView = issSubtitleTextView;
    this.issTitleTextView = issTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The branch below calls addView on parent, so passing attachToParent=true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_settings_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.issRadioButton;
      RadioButton issRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (issRadioButton == null) {
        break missingId;
      }

      id = R.id.issSubtitleTextView;
      TextView issSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (issSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.issTitleTextView;
      TextView issTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (issTitleTextView == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, and a non-ConstraintLayout root throws
      // ClassCastException at the cast.
      return new ItemSettingsSubBinding((ConstraintLayout) rootView, issRadioButton,
          issSubtitleTextView, issTitleTextView);
    }
    // id names the view whose lookup returned null, such as issTitleTextView when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
