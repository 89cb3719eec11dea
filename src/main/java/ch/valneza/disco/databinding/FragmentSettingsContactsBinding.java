/*
 * Holds typed references to eleven views of the fragment_settings_contacts layout, under a
 * CoordinatorLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which may also be called on a root inflated elsewhere. bind looks up every id below the root in
 * a fixed order and constructs the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing one, so callers can use every field without null
 * checks.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentSettingsContactsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it was given to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final FrameLayout fbsBottomSheet;

  @NonNull
  public final TextView fscContactAndHelpHeaderTextView;

  @NonNull
  public final TextView fscContactAndHelpSubHeaderTextView;

  @NonNull
  public final Button fscContactButton;

  @NonNull
  public final TextView fscContactUsHeaderTextView;

  @NonNull
  public final TextView fscContactUsSubHeaderTextView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View fscDividerOneView;

  @NonNull
  public final View fscDividerTwoView;

  @NonNull
  public final TextView fscReportProblemTextView;

  @NonNull
  public final TextView fscTechProblemHeaderTextView;

  private FragmentSettingsContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeImageView, @NonNull FrameLayout fbsBottomSheet,
      @NonNull TextView fscContactAndHelpHeaderTextView,
      @NonNull TextView fscContactAndHelpSubHeaderTextView, @NonNull Button fscContactButton,
      @NonNull TextView fscContactUsHeaderTextView,
      @NonNull TextView fscContactUsSubHeaderTextView, @NonNull View fscDividerOneView,
      @NonNull View fscDividerTwoView, @NonNull TextView fscReportProblemTextView,
      @NonNull TextView fscTechProblemHeaderTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.fbsBottomSheet = fbsBottomSheet;
    this.fscContactAndHelpHeaderTextView = fscContactAndHelpHeaderTextView;
    this.fscContactAndHelpSubHeaderTextView = fscContactAndHelpSubHeaderTextView;
    this.fscContactButton = fscContactButton;
    this.fscContactUsHeaderTextView = fscContactUsHeaderTextView;
    this.fscContactUsSubHeaderTextView = fscContactUsSubHeaderTextView;
    this.fscDividerOneView = fscDividerOneView;
    this.fscDividerTwoView = fscDividerTwoView;
    this.fscReportProblemTextView = fscReportProblemTextView;
    this.fscTechProblemHeaderTextView = fscTechProblemHeaderTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root, not the parent, and
    // attaching happens separately. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsContactsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // id is written before each lookup, so after a break it names the first view found missing, in
    // the order below.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.fbsBottomSheet;
      FrameLayout fbsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fbsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fscContactAndHelpHeaderTextView;
      TextView fscContactAndHelpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactAndHelpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscContactAndHelpSubHeaderTextView;
      TextView fscContactAndHelpSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactAndHelpSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscContactButton;
      // The lookup result is cast to Button at this assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      Button fscContactButton = ViewBindings.findChildViewById(rootView, id);
      if (fscContactButton == null) {
        break missingId;
      }

      id = R.id.fscContactUsHeaderTextView;
      TextView fscContactUsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactUsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscContactUsSubHeaderTextView;
      TextView fscContactUsSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactUsSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscDividerOneView;
      View fscDividerOneView = ViewBindings.findChildViewById(rootView, id);
      if (fscDividerOneView == null) {
        break missingId;
      }

      id = R.id.fscDividerTwoView;
      View fscDividerTwoView = ViewBindings.findChildViewById(rootView, id);
      if (fscDividerTwoView == null) {
        break missingId;
      }

      id = R.id.fscReportProblemTextView;
      TextView fscReportProblemTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscReportProblemTextView == null) {
        break missingId;
      }

      id = R.id.fscTechProblemHeaderTextView;
      TextView fscTechProblemHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscTechProblemHeaderTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new FragmentSettingsContactsBinding((CoordinatorLayout) rootView, closeImageView,
          fbsBottomSheet, fscContactAndHelpHeaderTextView, fscContactAndHelpSubHeaderTextView,
          fscContactButton, fscContactUsHeaderTextView, fscContactUsSubHeaderTextView,
          fscDividerOneView, fscDividerTwoView, fscReportProblemTextView,
          fscTechProblemHeaderTextView);
    }
    // Reached only by a break. For example, if fscDividerTwoView is absent, eight lookups succeed
    // first and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
