/*
 * Holds typed references for the item_abo_footer layout, whose root is a LinearLayout that also
 * serves as iafFooterContainer. bind checks six child ids under the root in order and throws a
 * NullPointerException naming the first missing one; the container needs no lookup. Both inflate
 * overloads end in bind, so each path yields either a full binding or that exception.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.inapp.R;

public final class ItemAboFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iafActivateAccountDescription;

  @NonNull
  public final TextView iafActivateAccountTitle;

  /**
   * Typed as plain View, so any widget class given this id in the layout passes the assignment in
   * bind.
   */
  @NonNull
  public final View iafDisclaimerSeparator;

  @NonNull
  public final TextView iafDisclaimerTextView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout iafFooterContainer;

  @NonNull
  public final TextView iafSubscriptionShopDescription;

  @NonNull
  public final TextView iafSubscriptionShopTitle;

  private ItemAboFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iafActivateAccountDescription, @NonNull TextView iafActivateAccountTitle,
      @NonNull View iafDisclaimerSeparator, @NonNull TextView iafDisclaimerTextView,
      @NonNull LinearLayout iafFooterContainer,
      @NonNull TextView iafSubscriptionShopDescription, @NonNull TextView iafSubscriptionShopTitle) {
    this.rootView = rootView;
    this.iafActivateAccountDescription = iafActivateAccountDescription;
    this.iafActivateAccountTitle = iafActivateAccountTitle;
    this.iafDisclaimerSeparator = iafDisclaimerSeparator;
    this.iafDisclaimerTextView = iafDisclaimerTextView;
    this.iafFooterContainer = iafFooterContainer;
    this.iafSubscriptionShopDescription = iafSubscriptionShopDescription;
    this.iafSubscriptionShopTitle = iafSubscriptionShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; when attachToParent is true it must be non-null, because
   * addView is called on it, and the attach happens before bind checks the children.
   */
  @NonNull
  public static ItemAboFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iafActivateAccountDescription;
      TextView iafActivateAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (iafActivateAccountDescription == null) {
        break missingId;
      }

      id = R.id.iafActivateAccountTitle;
      TextView iafActivateAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (iafActivateAccountTitle == null) {
        break missingId;
      }

      id = R.id.iafDisclaimerSeparator;
      View iafDisclaimerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iafDisclaimerSeparator == null) {
        break missingId;
      }

      id = R.id.iafDisclaimerTextView;
      TextView iafDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (iafDisclaimerTextView == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or missing check applies; the cast throws
      // ClassCastException for a non-LinearLayout root before the last two ids are checked.
      LinearLayout iafFooterContainer = (LinearLayout) rootView;

      // id is reassigned before each lookup, so a missing iafSubscriptionShopDescription is
      // reported under its own id even though the container step set none.
      id = R.id.iafSubscriptionShopDescription;
      TextView iafSubscriptionShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (iafSubscriptionShopDescription == null) {
        break missingId;
      }

      id = R.id.iafSubscriptionShopTitle;
      TextView iafSubscriptionShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (iafSubscriptionShopTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and iafFooterContainer refer to the
      // one LinearLayout.
      return new ItemAboFooterBinding((LinearLayout) rootView, iafActivateAccountDescription,
          iafActivateAccountTitle, iafDisclaimerSeparator, iafDisclaimerTextView,
          iafFooterContainer, iafSubscriptionShopDescription, iafSubscriptionShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
