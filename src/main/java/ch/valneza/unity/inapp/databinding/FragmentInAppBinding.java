/*
 * Holds typed references for the fragment_in_app layout, whose root is a FrameLayout, including
 * bindings for two nested sections. bind looks up each id under the root in order. For aboActive
 * and aboActiveOld it passes the found view to that section's own bind, so callers reach the inner
 * views through those two fields. The private constructor runs only after every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.inapp.R;

public final class FragmentInAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding, not a view; its root is the view found under R.id.aboActive, so
   * aboActive.getRoot() returns that same view as a ScrollView.
   */
  @NonNull
  public final AboSubscriptionActiveBinding aboActive;

  @NonNull
  public final AboActiveBinding aboActiveOld;

  @NonNull
  public final ConstraintLayout aboMain;

  @NonNull
  public final LinearLayout fiaBottomHolder;

  @NonNull
  public final TextView fiaContact;

  @NonNull
  public final TextView fiaCopyright;

  @NonNull
  public final TextView fiaFAQ;

  @NonNull
  public final ProgressBar fiaProgressBar;

  @NonNull
  public final RecyclerView fiaRecyclerView;

  private FragmentInAppBinding(@NonNull FrameLayout rootView,
      @NonNull AboSubscriptionActiveBinding aboActive, @NonNull AboActiveBinding aboActiveOld,
      @NonNull ConstraintLayout aboMain, @NonNull LinearLayout fiaBottomHolder,
      @NonNull TextView fiaContact, @NonNull TextView fiaCopyright, @NonNull TextView fiaFAQ,
      @NonNull ProgressBar fiaProgressBar, @NonNull RecyclerView fiaRecyclerView) {
    this.rootView = rootView;
    this.aboActive = aboActive;
    this.aboActiveOld = aboActiveOld;
    this.aboMain = aboMain;
    this.fiaBottomHolder = fiaBottomHolder;
    this.fiaContact = fiaContact;
    this.fiaCopyright = fiaCopyright;
    this.fiaFAQ = fiaFAQ;
    this.fiaProgressBar = fiaProgressBar;
    this.fiaRecyclerView = fiaRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; it must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboActive;
      View aboActive = ViewBindings.findChildViewById(rootView, id);
      if (aboActive == null) {
        break missingId;
      }
      // The inner bind runs at once, so a view missing inside that section throws from
      // AboSubscriptionActiveBinding.bind with the inner id, before the outer ids below are
      // checked; the break above covers only a missing section root.
      AboSubscriptionActiveBinding binding_aboActive = AboSubscriptionActiveBinding.bind(aboActive);

      id = R.id.aboActiveOld;
      View aboActiveOld = ViewBindings.findChildViewById(rootView, id);
      if (aboActiveOld == null) {
        break missingId;
      }
      // Same pattern for the second section: the found view is passed to AboActiveBinding.bind,
      // and any exception it throws leaves this method unchanged.
      AboActiveBinding binding_aboActiveOld = AboActiveBinding.bind(aboActiveOld);

      id = R.id.aboMain;
      ConstraintLayout aboMain = ViewBindings.findChildViewById(rootView, id);
      if (aboMain == null) {
        break missingId;
      }

      id = R.id.fiaBottomHolder;
      LinearLayout fiaBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (fiaBottomHolder == null) {
        break missingId;
      }

      id = R.id.fiaContact;
      TextView fiaContact = ViewBindings.findChildViewById(rootView, id);
      if (fiaContact == null) {
        break missingId;
      }

      id = R.id.fiaCopyright;
      TextView fiaCopyright = ViewBindings.findChildViewById(rootView, id);
      if (fiaCopyright == null) {
        break missingId;
      }

      id = R.id.fiaFAQ;
      TextView fiaFAQ = ViewBindings.findChildViewById(rootView, id);
      if (fiaFAQ == null) {
        break missingId;
      }

      id = R.id.fiaProgressBar;
      ProgressBar fiaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fiaProgressBar == null) {
        break missingId;
      }

      id = R.id.fiaRecyclerView;
      RecyclerView fiaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fiaRecyclerView == null) {
        break missingId;
      }

      // The root cast means this binding works only on a FrameLayout; the two section bindings
      // built above are stored as they are.
      return new FragmentInAppBinding((FrameLayout) rootView, binding_aboActive,
          binding_aboActiveOld, aboMain, fiaBottomHolder, fiaContact, fiaCopyright, fiaFAQ,
          fiaProgressBar, fiaRecyclerView);
    }
    // Reached only through a break, so id names an outer view or a section root, never a view
    // inside a nested section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
