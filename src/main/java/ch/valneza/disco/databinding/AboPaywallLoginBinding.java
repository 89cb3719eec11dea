/*
 * Wraps the view tree built from the abo_paywall_login layout, so callers reach its twelve child
 * views through final fields instead of repeated id lookups. The static inflate methods build the
 * tree and hand its root to bind. bind looks up every required child under that root. It either
 * returns a fully populated instance or throws naming the first id it could not find. Instances
 * hold nothing beyond these references, and the private constructor means bind is the only way to
 * create one.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class AboPaywallLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout aplBottomContainer;

  @NonNull
  public final TextView aplCarteBlancheButton;

  @NonNull
  public final FrameLayout aplCarteBlancheButtonContainer;

  @NonNull
  public final TextView aplCarteBlancheLinkTextView;

  @NonNull
  public final TextView aplCarteBlancheTitleTextView;

  @NonNull
  public final TextView aplPaywallAccountAboButton;

  @NonNull
  public final TextView aplPaywallAccountAboTextView;

  @NonNull
  public final TextView aplPaywallAccountStatusButton;

  @NonNull
  public final TextView aplPaywallAccountStatusTextView;

  @NonNull
  public final ScrollView aplScrollView;

  @NonNull
  public final TextView aplTopLogo;

  /**
   * Looked up by the id tv_Logout, the one field here whose name differs from its id.
   */
  @NonNull
  public final TextView tvLogout;

  /**
   * Receives views that bind has already found and checked; it performs no checks of its own.
   */
  private AboPaywallLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout aplBottomContainer, @NonNull TextView aplCarteBlancheButton,
      @NonNull FrameLayout aplCarteBlancheButtonContainer,
      @NonNull TextView aplCarteBlancheLinkTextView,
      @NonNull TextView aplCarteBlancheTitleTextView,
      @NonNull TextView aplPaywallAccountAboButton,
      @NonNull TextView aplPaywallAccountAboTextView,
      @NonNull TextView aplPaywallAccountStatusButton,
      @NonNull TextView aplPaywallAccountStatusTextView, @NonNull ScrollView aplScrollView,
      @NonNull TextView aplTopLogo, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.aplBottomContainer = aplBottomContainer;
    this.aplCarteBlancheButton = aplCarteBlancheButton;
    this.aplCarteBlancheButtonContainer = aplCarteBlancheButtonContainer;
    this.aplCarteBlancheLinkTextView = aplCarteBlancheLinkTextView;
    this.aplCarteBlancheTitleTextView = aplCarteBlancheTitleTextView;
    this.aplPaywallAccountAboButton = aplPaywallAccountAboButton;
    this.aplPaywallAccountAboTextView = aplPaywallAccountAboTextView;
    this.aplPaywallAccountStatusButton = aplPaywallAccountStatusButton;
    this.aplPaywallAccountStatusTextView = aplPaywallAccountStatusTextView;
    this.aplScrollView = aplScrollView;
    this.aplTopLogo = aplTopLogo;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboPaywallLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the inflater cannot build
    // layout params for the root from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboPaywallLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false lets the inflater derive layout params from it
    // without attaching, so inflate returns the layout root and bind receives that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.abo_paywall_login, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboPaywallLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup stores its id in id before searching, so a break carries out the id of the view
    // that failed; e.g. if aplCarteBlancheButton is absent, id still equals
    // R.id.aplCarteBlancheButton and the ten checks after it never run.
    missingId: {
      id = R.id.aplBottomContainer;
      FrameLayout aplBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (aplBottomContainer == null) {
        break missingId;
      }

      id = R.id.aplCarteBlancheButton;
      TextView aplCarteBlancheButton = ViewBindings.findChildViewById(rootView, id);
      if (aplCarteBlancheButton == null) {
        break missingId;
      }

      id = R.id.aplCarteBlancheButtonContainer;
      FrameLayout aplCarteBlancheButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (aplCarteBlancheButtonContainer == null) {
        break missingId;
      }

      id = R.id.aplCarteBlancheLinkTextView;
      TextView aplCarteBlancheLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (aplCarteBlancheLinkTextView == null) {
        break missingId;
      }

      id = R.id.aplCarteBlancheTitleTextView;
      TextView aplCarteBlancheTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aplCarteBlancheTitleTextView == null) {
        break missingId;
      }

      id = R.id.aplPaywallAccountAboButton;
      TextView aplPaywallAccountAboButton = ViewBindings.findChildViewById(rootView, id);
      if (aplPaywallAccountAboButton == null) {
        break missingId;
      }

      id = R.id.aplPaywallAccountAboTextView;
      TextView aplPaywallAccountAboTextView = ViewBindings.findChildViewById(rootView, id);
      if (aplPaywallAccountAboTextView == null) {
        break missingId;
      }

      id = R.id.aplPaywallAccountStatusButton;
      TextView aplPaywallAccountStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (aplPaywallAccountStatusButton == null) {
        break missingId;
      }

      id = R.id.aplPaywallAccountStatusTextView;
      TextView aplPaywallAccountStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (aplPaywallAccountStatusTextView == null) {
        break missingId;
      }

      id = R.id.aplScrollView;
      ScrollView aplScrollView = ViewBindings.findChildViewById(rootView, id);
      if (aplScrollView == null) {
        break missingId;
      }

      id = R.id.aplTopLogo;
      TextView aplTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (aplTopLogo == null) {
        break missingId;
      }

      id = R.id.tv_Logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given the root of this layout, not some
      // other view.
      return new AboPaywallLoginBinding((RelativeLayout) rootView, aplBottomContainer,
          aplCarteBlancheButton, aplCarteBlancheButtonContainer, aplCarteBlancheLinkTextView,
          aplCarteBlancheTitleTextView, aplPaywallAccountAboButton, aplPaywallAccountAboTextView,
          aplPaywallAccountStatusButton, aplPaywallAccountStatusTextView, aplScrollView,
          aplTopLogo, tvLogout);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
