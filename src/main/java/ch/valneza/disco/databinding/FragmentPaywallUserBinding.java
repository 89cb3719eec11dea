/*
 * Wraps the inflated fragment_paywall_user layout in an object with typed references to its back
 * button, container, toolbar title and an embedded login section. inflate produces the root and
 * passes it to bind. bind finds each child by id in a fixed order, wraps the login section in its
 * own binding and constructs the instance once all are present. Otherwise it throws and names the
 * first missing id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentPaywallUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view, so the login section's own children are reached through it.
   */
  @NonNull
  public final AboPaywallLoginBinding aboPaywallLogin;

  @NonNull
  public final ImageView fpuBackButton;

  @NonNull
  public final RelativeLayout fpuContainerRelativeLayout;

  @NonNull
  public final TextView fpuToolbarTextView;

  private FragmentPaywallUserBinding(@NonNull LinearLayout rootView,
      @NonNull AboPaywallLoginBinding aboPaywallLogin, @NonNull ImageView fpuBackButton,
      @NonNull RelativeLayout fpuContainerRelativeLayout, @NonNull TextView fpuToolbarTextView) {
    this.rootView = rootView;
    this.aboPaywallLogin = aboPaywallLogin;
    this.fpuBackButton = fpuBackButton;
    this.fpuContainerRelativeLayout = fpuContainerRelativeLayout;
    this.fpuToolbarTextView = fpuToolbarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The root is added by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywall_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.abo_paywall_login;
      // The id uses snake case while the field is camel case; lookups go by the id as written
      // here.
      View aboPaywallLogin = ViewBindings.findChildViewById(rootView, id);
      if (aboPaywallLogin == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any failure inside the nested binding surfaces
      // before a missing back button, container or title is reported.
      AboPaywallLoginBinding binding_aboPaywallLogin = AboPaywallLoginBinding.bind(aboPaywallLogin);

      id = R.id.fpuBackButton;
      ImageView fpuBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fpuBackButton == null) {
        break missingId;
      }

      id = R.id.fpuContainerRelativeLayout;
      RelativeLayout fpuContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpuContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fpuToolbarTextView;
      TextView fpuToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpuToolbarTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout with no prior check; another root type throws
      // ClassCastException.
      return new FragmentPaywallUserBinding((LinearLayout) rootView, binding_aboPaywallLogin,
          fpuBackButton, fpuContainerRelativeLayout, fpuToolbarTextView);
    }
    // Reports the last id assigned before the break, in package:id/name form, after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
