/*
 * Wraps item_paywall_user_info, a LinearLayout root holding two TextViews, giving callers ready
 * references to both. inflate produces the hierarchy, bind resolves each TextView by ID, and the
 * private constructor only stores what bind found.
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

public final class ItemPaywallUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipihBottomTextView;

  @NonNull
  public final TextView ipihTopTextView;

  private ItemPaywallUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ipihBottomTextView, @NonNull TextView ipihTopTextView) {
    this.rootView = rootView;
    this.ipihBottomTextView = ipihBottomTextView;
    this.ipihTopTextView = ipihTopTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, and parent
    // still supplies layout parameters; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paywall_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing ID; for example, if
    // the bottom TextView is present and the top one absent, id is R.id.ipihTopTextView when the
    // error is built.
    missingId: {
      id = R.id.ipihBottomTextView;
      TextView ipihBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipihBottomTextView == null) {
        break missingId;
      }

      id = R.id.ipihTopTextView;
      TextView ipihTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipihTopTextView == null) {
        break missingId;
      }

      return new ItemPaywallUserInfoBinding((LinearLayout) rootView, ipihBottomTextView,
          ipihTopTextView);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
