/*
 * Binds the settings_fragment layout, whose root is a NestedScrollView, to typed fields. These
 * cover dividers, handedness views, a dark mode switch, a header, version texts, several
 * LineFirstDesignTextView entries and a text-size block. bind looks up each required child in a
 * fixed order and throws NullPointerException naming the first missing ID. Two fields are not
 * plain lookups: sfRootViewContainer is the root view itself, and sfTextSizeContainer is a nested
 * ItemFontSizeSeekbarBinding built from the container view. inflate delegates to bind, so both
 * entry points run the same checks.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;
import ch.valneza.unity.settings.ui.widget.LineFirstDesignTextView;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Also exposed publicly as sfRootViewContainer; both fields refer to the same view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View cfDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView leftHanded;

  /**
   * Its handedness TextViews are separate fields; bind does not check that they sit inside this
   * layout.
   */
  @NonNull
  public final LinearLayout leftRightParent;

  @NonNull
  public final TextView rightHanded;

  @NonNull
  public final SwitchCompat sfDarkModeSwitch;

  @NonNull
  public final View sfDarkModeSwitchDivider;

  @NonNull
  public final FrameLayout sfHeaderPanel;

  @NonNull
  public final TextView sfHiddenSettingsView;

  @NonNull
  public final View sfImpressumEmailDivider;

  @NonNull
  public final LineFirstDesignTextView sfImpressumEmailView;

  @NonNull
  public final LinearLayoutCompat sfMainContainer;

  @NonNull
  public final LinearLayout sfNowRecommenderContainerView;

  @NonNull
  public final View sfNowRecommenderDivider;

  @NonNull
  public final TextView sfNowRecommenderSubtitleView;

  @NonNull
  public final LineFirstDesignTextView sfNowRecommenderView;

  @NonNull
  public final View sfPushSettingsDivider;

  @NonNull
  public final LineFirstDesignTextView sfPushSettingsView;

  /**
   * Set from the root itself in bind rather than found by ID, so it can never cause a missing-view
   * exception.
   */
  @NonNull
  public final NestedScrollView sfRootViewContainer;

  /**
   * Holds a nested binding, not a view; the container's own children are reached through its
   * fields, and the container through its getRoot.
   */
  @NonNull
  public final ItemFontSizeSeekbarBinding sfTextSizeContainer;

  @NonNull
  public final LineFirstDesignTextView sfTextSizeSettingsView;

  @NonNull
  public final TextView sfTitleTextView;

  @NonNull
  public final TextView sfVersionPrometheusTextView;

  @NonNull
  public final TextView sfVersionTextView;

  private SettingsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View cfDivider,
      @NonNull View divider1, @NonNull TextView leftHanded, @NonNull LinearLayout leftRightParent,
      @NonNull TextView rightHanded, @NonNull SwitchCompat sfDarkModeSwitch,
      @NonNull View sfDarkModeSwitchDivider, @NonNull FrameLayout sfHeaderPanel,
      @NonNull TextView sfHiddenSettingsView, @NonNull View sfImpressumEmailDivider,
      @NonNull LineFirstDesignTextView sfImpressumEmailView,
      @NonNull LinearLayoutCompat sfMainContainer,
      @NonNull LinearLayout sfNowRecommenderContainerView, @NonNull View sfNowRecommenderDivider,
      @NonNull TextView sfNowRecommenderSubtitleView,
      @NonNull LineFirstDesignTextView sfNowRecommenderView, @NonNull View sfPushSettingsDivider,
      @NonNull LineFirstDesignTextView sfPushSettingsView,
      @NonNull NestedScrollView sfRootViewContainer,
      @NonNull ItemFontSizeSeekbarBinding sfTextSizeContainer,
      @NonNull LineFirstDesignTextView sfTextSizeSettingsView, @NonNull TextView sfTitleTextView,
      @NonNull TextView sfVersionPrometheusTextView, @NonNull TextView sfVersionTextView) {
    // Each final field holds the view that bind found and is assigned in parameter order.
    this.rootView = rootView;
    this.cfDivider = cfDivider;
    this.divider1 = divider1;
    this.leftHanded = leftHanded;
    this.leftRightParent = leftRightParent;
    this.rightHanded = rightHanded;
    this.sfDarkModeSwitch = sfDarkModeSwitch;
    this.sfDarkModeSwitchDivider = sfDarkModeSwitchDivider;
    this.sfHeaderPanel = sfHeaderPanel;
    this.sfHiddenSettingsView = sfHiddenSettingsView;
    this.sfImpressumEmailDivider = sfImpressumEmailDivider;
    this.sfImpressumEmailView = sfImpressumEmailView;
    this.sfMainContainer = sfMainContainer;
    this.sfNowRecommenderContainerView = sfNowRecommenderContainerView;
    this.sfNowRecommenderDivider = sfNowRecommenderDivider;
    this.sfNowRecommenderSubtitleView = sfNowRecommenderSubtitleView;
    this.sfNowRecommenderView = sfNowRecommenderView;
    this.sfPushSettingsDivider = sfPushSettingsDivider;
    this.sfPushSettingsView = sfPushSettingsView;
    this.sfRootViewContainer = sfRootViewContainer;
    this.sfTextSizeContainer = sfTextSizeContainer;
    this.sfTextSizeSettingsView = sfTextSizeSettingsView;
    this.sfTitleTextView = sfTitleTextView;
    this.sfVersionPrometheusTextView = sfVersionPrometheusTextView;
    this.sfVersionTextView = sfVersionTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that sfRootViewContainer holds.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup order matches the field order, so when several children are missing the
      // exception names the earliest in this sequence; for example, cfDivider is reported before
      // sfVersionTextView.
      id = R.id.cfDivider;
      View cfDivider = ViewBindings.findChildViewById(rootView, id);
      if (cfDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.leftHanded;
      TextView leftHanded = ViewBindings.findChildViewById(rootView, id);
      if (leftHanded == null) {
        break missingId;
      }

      id = R.id.leftRightParent;
      // Every lookup searches from the root, so the nesting of leftHanded and rightHanded inside
      // leftRightParent is not checked.
      LinearLayout leftRightParent = ViewBindings.findChildViewById(rootView, id);
      if (leftRightParent == null) {
        break missingId;
      }

      id = R.id.rightHanded;
      TextView rightHanded = ViewBindings.findChildViewById(rootView, id);
      if (rightHanded == null) {
        break missingId;
      }

      id = R.id.sfDarkModeSwitch;
      // The result is cast to SwitchCompat at this assignment, so a view of another type under
      // this ID throws ClassCastException rather than the missing-view exception.
      SwitchCompat sfDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sfDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.sfDarkModeSwitchDivider;
      View sfDarkModeSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfDarkModeSwitchDivider == null) {
        break missingId;
      }

      id = R.id.sfHeaderPanel;
      FrameLayout sfHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (sfHeaderPanel == null) {
        break missingId;
      }

      id = R.id.sfHiddenSettingsView;
      TextView sfHiddenSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfHiddenSettingsView == null) {
        break missingId;
      }

      id = R.id.sfImpressumEmailDivider;
      View sfImpressumEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfImpressumEmailDivider == null) {
        break missingId;
      }

      id = R.id.sfImpressumEmailView;
      LineFirstDesignTextView sfImpressumEmailView = ViewBindings.findChildViewById(rootView, id);
      if (sfImpressumEmailView == null) {
        break missingId;
      }

      id = R.id.sfMainContainer;
      LinearLayoutCompat sfMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfMainContainer == null) {
        break missingId;
      }

      id = R.id.sfNowRecommenderContainerView;
      LinearLayout sfNowRecommenderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sfNowRecommenderContainerView == null) {
        break missingId;
      }

      id = R.id.sfNowRecommenderDivider;
      View sfNowRecommenderDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfNowRecommenderDivider == null) {
        break missingId;
      }

      id = R.id.sfNowRecommenderSubtitleView;
      TextView sfNowRecommenderSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (sfNowRecommenderSubtitleView == null) {
        break missingId;
      }

      id = R.id.sfNowRecommenderView;
      LineFirstDesignTextView sfNowRecommenderView = ViewBindings.findChildViewById(rootView, id);
      if (sfNowRecommenderView == null) {
        break missingId;
      }

      id = R.id.sfPushSettingsDivider;
      View sfPushSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfPushSettingsDivider == null) {
        break missingId;
      }

      id = R.id.sfPushSettingsView;
      LineFirstDesignTextView sfPushSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfPushSettingsView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container; the same cast is applied again
      // when the binding is built below.
      NestedScrollView sfRootViewContainer = (NestedScrollView) rootView;

      id = R.id.sfTextSizeContainer;
      // Found as a plain View and bound separately, because its children belong to the
      // item_font_size_seekbar layout.
      View sfTextSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception naming the missing inner
      // ID; the id variable stays at sfTextSizeContainer but is not used on that path.
      ItemFontSizeSeekbarBinding binding_sfTextSizeContainer = ItemFontSizeSeekbarBinding.bind(sfTextSizeContainer);

      // Lookups resume only after the nested binding succeeds, so a missing inner seek bar view is
      // reported before a missing sfTextSizeSettingsView.
      id = R.id.sfTextSizeSettingsView;
      LineFirstDesignTextView sfTextSizeSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeSettingsView == null) {
        break missingId;
      }

      id = R.id.sfTitleTextView;
      TextView sfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfTitleTextView == null) {
        break missingId;
      }

      id = R.id.sfVersionPrometheusTextView;
      TextView sfVersionPrometheusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfVersionPrometheusTextView == null) {
        break missingId;
      }

      // This is the last required child; reaching the return means every lookup above succeeded.
      id = R.id.sfVersionTextView;
      TextView sfVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfVersionTextView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new SettingsFragmentBinding((NestedScrollView) rootView, cfDivider, divider1,
          leftHanded, leftRightParent, rightHanded, sfDarkModeSwitch, sfDarkModeSwitchDivider,
          sfHeaderPanel, sfHiddenSettingsView, sfImpressumEmailDivider, sfImpressumEmailView,
          sfMainContainer, sfNowRecommenderContainerView, sfNowRecommenderDivider,
          sfNowRecommenderSubtitleView, sfNowRecommenderView, sfPushSettingsDivider,
          sfPushSettingsView, sfRootViewContainer, binding_sfTextSizeContainer,
          sfTextSizeSettingsView, sfTitleTextView, sfVersionPrometheusTextView, sfVersionTextView);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
