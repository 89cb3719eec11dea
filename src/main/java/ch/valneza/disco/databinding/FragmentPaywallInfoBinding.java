/*
 * Wraps the inflated fragment_paywall_info layout in an object with typed references to eleven
 * required children: a toolbar and ten text views. The text views form title and value pairs, each
 * TitleTextView paired with the view of the same name without Title. The binding itself sets no
 * text. inflate produces the root and hands it to bind, which checks the children one by one in a
 * fixed order and constructs the instance only when all eleven are present. The first one missing
 * stops binding with an exception that names its resource id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentPaywallInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Value views and their TitleTextView labels are separate fields, so a caller fills the value
   * and can leave the label as the layout defines it.
   */
  @NonNull
  public final TextView apiOIDCStatusTextView;

  @NonNull
  public final TextView apiOIDCStatusTitleTextView;

  @NonNull
  public final TextView apiOIDCTypeTextView;

  @NonNull
  public final TextView apiOIDCTypeTitleTextView;

  @NonNull
  public final TextView apiPaywallInfoTextView;

  @NonNull
  public final TextView apiPaywallInfoTitleTextView;

  @NonNull
  public final TextView apiPianoStatusTextView;

  @NonNull
  public final TextView apiPianoStatusTitleTextView;

  @NonNull
  public final TextView apiPianoTypeTextView;

  @NonNull
  public final TextView apiPianoTypeTitleTextView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that declares the
   * platform class under this id fails the cast at assignment.
   */
  @NonNull
  public final Toolbar apiToolbar;

  /**
   * Private so that instances come only from bind. bind passes every argument after checking it
   * for null, which backs the NonNull annotations.
   */
  private FragmentPaywallInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apiOIDCStatusTextView, @NonNull TextView apiOIDCStatusTitleTextView,
      @NonNull TextView apiOIDCTypeTextView, @NonNull TextView apiOIDCTypeTitleTextView,
      @NonNull TextView apiPaywallInfoTextView, @NonNull TextView apiPaywallInfoTitleTextView,
      @NonNull TextView apiPianoStatusTextView, @NonNull TextView apiPianoStatusTitleTextView,
      @NonNull TextView apiPianoTypeTextView, @NonNull TextView apiPianoTypeTitleTextView,
      @NonNull Toolbar apiToolbar) {
    this.rootView = rootView;
    this.apiOIDCStatusTextView = apiOIDCStatusTextView;
    this.apiOIDCStatusTitleTextView = apiOIDCStatusTitleTextView;
    this.apiOIDCTypeTextView = apiOIDCTypeTextView;
    this.apiOIDCTypeTitleTextView = apiOIDCTypeTitleTextView;
    this.apiPaywallInfoTextView = apiPaywallInfoTextView;
    this.apiPaywallInfoTitleTextView = apiPaywallInfoTitleTextView;
    this.apiPianoStatusTextView = apiPianoStatusTextView;
    this.apiPianoStatusTitleTextView = apiPianoStatusTitleTextView;
    this.apiPianoTypeTextView = apiPianoTypeTextView;
    this.apiPianoTypeTitleTextView = apiPianoTypeTitleTextView;
    this.apiToolbar = apiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root and not parent. parent, when
    // given, only supplies layout params until addView attaches the root; attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.fragment_paywall_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With eleven checks in sequence, several missing views still report only the earliest one in
    // this order. For example, if both apiPianoTypeTextView and apiToolbar were absent, only
    // apiPianoTypeTextView is named.
    missingId: {
      id = R.id.apiOIDCStatusTextView;
      // The generic result is cast to TextView at this assignment. A view of another type under
      // this id throws ClassCastException rather than taking the missing-view path.
      TextView apiOIDCStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCStatusTitleTextView;
      TextView apiOIDCStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCTypeTextView;
      TextView apiOIDCTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCTypeTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCTypeTitleTextView;
      TextView apiOIDCTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPaywallInfoTextView;
      TextView apiPaywallInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPaywallInfoTextView == null) {
        break missingId;
      }

      id = R.id.apiPaywallInfoTitleTextView;
      TextView apiPaywallInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPaywallInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoStatusTextView;
      TextView apiPianoStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoStatusTitleTextView;
      TextView apiPianoStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoTypeTextView;
      TextView apiPianoTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoTypeTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoTypeTitleTextView;
      TextView apiPianoTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoTypeTitleTextView == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all eleven ids were found.
      id = R.id.apiToolbar;
      Toolbar apiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apiToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Unlike the children, the root has no null check, so a
      // different root class throws ClassCastException here.
      return new FragmentPaywallInfoBinding((LinearLayout) rootView, apiOIDCStatusTextView,
          apiOIDCStatusTitleTextView, apiOIDCTypeTextView, apiOIDCTypeTitleTextView,
          apiPaywallInfoTextView, apiPaywallInfoTitleTextView, apiPianoStatusTextView,
          apiPianoStatusTitleTextView, apiPianoTypeTextView, apiPianoTypeTitleTextView,
          apiToolbar);
    }
    // id still holds the failing value, and getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
