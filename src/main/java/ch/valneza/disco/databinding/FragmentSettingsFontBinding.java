/*
 * Holds typed references to ten views of the fragment_settings_font layout, among them a
 * SwitchCompat and an AppCompatSeekBar, under a CoordinatorLayout root. The inflate overloads
 * inflate the layout and give its root to bind, which can also be called on a root inflated
 * elsewhere. bind resolves each id below the root in a fixed order and builds the binding only
 * when every view is present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentSettingsFontBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, set from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView fsfBigButtonImageView;

  @NonNull
  public final TextView fsfContactAndHelpHeaderTextView;

  @NonNull
  public final TextView fsfLeadTextView;

  @NonNull
  public final ImageView fsfSmallButtonImageView;

  @NonNull
  public final SwitchCompat fsfStandardFontSize;

  @NonNull
  public final AppCompatSeekBar fsfTextSizeSeekBar;

  @NonNull
  public final TextView fsfTitleHeaderTextView;

  @NonNull
  public final TextView fsfTitleTextView;

  /**
   * Private: only bind calls it, after every argument is confirmed non-null.
   */
  private FragmentSettingsFontBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ImageView closeImageView,
      @NonNull ImageView fsfBigButtonImageView, @NonNull TextView fsfContactAndHelpHeaderTextView,
      @NonNull TextView fsfLeadTextView, @NonNull ImageView fsfSmallButtonImageView,
      @NonNull SwitchCompat fsfStandardFontSize, @NonNull AppCompatSeekBar fsfTextSizeSeekBar,
      @NonNull TextView fsfTitleHeaderTextView, @NonNull TextView fsfTitleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeImageView = closeImageView;
    this.fsfBigButtonImageView = fsfBigButtonImageView;
    this.fsfContactAndHelpHeaderTextView = fsfContactAndHelpHeaderTextView;
    this.fsfLeadTextView = fsfLeadTextView;
    this.fsfSmallButtonImageView = fsfSmallButtonImageView;
    this.fsfStandardFontSize = fsfStandardFontSize;
    this.fsfTextSizeSeekBar = fsfTextSizeSeekBar;
    this.fsfTitleHeaderTextView = fsfTitleHeaderTextView;
    this.fsfTitleTextView = fsfTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root in both cases. A parent, when present,
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFontBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Every lookup first stores its id, so a break leaves id set to the first missing view in the
    // order written below.
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.fsfBigButtonImageView;
      ImageView fsfBigButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsfBigButtonImageView == null) {
        break missingId;
      }

      id = R.id.fsfContactAndHelpHeaderTextView;
      TextView fsfContactAndHelpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfContactAndHelpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fsfLeadTextView;
      TextView fsfLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfLeadTextView == null) {
        break missingId;
      }

      id = R.id.fsfSmallButtonImageView;
      ImageView fsfSmallButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsfSmallButtonImageView == null) {
        break missingId;
      }

      id = R.id.fsfStandardFontSize;
      // The generic lookup result is cast to SwitchCompat on assignment, so a view of another
      // class under this id throws ClassCastException before the null check is reached.
      SwitchCompat fsfStandardFontSize = ViewBindings.findChildViewById(rootView, id);
      if (fsfStandardFontSize == null) {
        break missingId;
      }

      id = R.id.fsfTextSizeSeekBar;
      // The same cast rule holds here: the view under this id must be an AppCompatSeekBar or a
      // subclass of it.
      AppCompatSeekBar fsfTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fsfTextSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.fsfTitleHeaderTextView;
      TextView fsfTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfTitleHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fsfTitleTextView;
      TextView fsfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentSettingsFontBinding((CoordinatorLayout) rootView, bottomSheet,
          closeImageView, fsfBigButtonImageView, fsfContactAndHelpHeaderTextView, fsfLeadTextView,
          fsfSmallButtonImageView, fsfStandardFontSize, fsfTextSizeSeekBar, fsfTitleHeaderTextView,
          fsfTitleTextView);
    }
    // Reached only by a break. For example, a layout lacking fsfTextSizeSeekBar passes seven
    // lookups, then id is R.id.fsfTextSizeSeekBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If id has no resource name, getResourceName on the line above throws
    // Resources.NotFoundException before this message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
