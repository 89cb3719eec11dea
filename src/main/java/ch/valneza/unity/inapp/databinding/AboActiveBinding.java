/*
 * Binds the abo_active layout. inflate builds the view tree, and bind looks up five required child
 * views by id and keeps them as typed final fields next to the ScrollView root. The one-argument
 * inflate delegates with no parent. The three-argument form inflates without attaching and
 * attaches afterwards if asked; both paths end in bind. bind stops at the first id it cannot find
 * and throws, so a returned binding always has every field set.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.inapp.R;

public final class AboActiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aaOpenGooglePlayTextView;

  @NonNull
  public final LinearLayout llAboActive;

  @NonNull
  public final TextView tvSubscriptionActiveTitle;

  @NonNull
  public final TextView tvUseSubscriptionDescription;

  @NonNull
  public final TextView tvUseSubscriptionTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AboActiveBinding(@NonNull ScrollView rootView,
      @NonNull TextView aaOpenGooglePlayTextView, @NonNull LinearLayout llAboActive,
      @NonNull TextView tvSubscriptionActiveTitle, @NonNull TextView tvUseSubscriptionDescription,
      @NonNull TextView tvUseSubscriptionTitle) {
    this.rootView = rootView;
    this.aaOpenGooglePlayTextView = aaOpenGooglePlayTextView;
    this.llAboActive = llAboActive;
    this.tvSubscriptionActiveTitle = tvSubscriptionActiveTitle;
    this.tvUseSubscriptionDescription = tvUseSubscriptionDescription;
    this.tvUseSubscriptionTitle = tvUseSubscriptionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the layout's root, so
    // attach is always false here and the root is added below. parent, when given, still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.abo_active, parent, false);
    if (attachToParent) {
      // parent is Nullable, but with attachToParent true it must be non-null, or addView is called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboActiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found. The single error path after the block then reports whichever view was absent.
    missingId: {
      id = R.id.aaOpenGooglePlayTextView;
      TextView aaOpenGooglePlayTextView = ViewBindings.findChildViewById(rootView, id);
      if (aaOpenGooglePlayTextView == null) {
        break missingId;
      }

      id = R.id.ll_abo_active;
      LinearLayout llAboActive = ViewBindings.findChildViewById(rootView, id);
      if (llAboActive == null) {
        break missingId;
      }

      id = R.id.tv_subscription_active_title;
      TextView tvSubscriptionActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_subscription_description;
      TextView tvUseSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_use_subscription_title;
      TextView tvUseSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSubscriptionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; binding some other view that happens
      // to contain these ids throws ClassCastException here.
      return new AboActiveBinding((ScrollView) rootView, aaOpenGooglePlayTextView, llAboActive,
          tvSubscriptionActiveTitle, tvUseSubscriptionDescription, tvUseSubscriptionTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing
    // ll_abo_active, for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
