/*
 * Binds the views of the hidden_settings_fragment layout to typed fields, so callers reach each
 * widget without doing their own id lookups. Callers get an instance from one of the inflate
 * methods, which build the view tree and pass it to bind, or from bind directly when the tree
 * already exists. bind looks up every required id in a fixed order. It stops at the first id that
 * is absent and throws with that id's resource name. Otherwise it casts the root to ScrollView and
 * hands all found views to the private constructor, whose final fields then keep those references
 * for the binding's lifetime.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;
import ch.valneza.unity.settings.ui.widget.EditSpinner;

/**
 * Holds one final reference for each required view of the layout, plus the root. Instances come
 * only from bind, because the constructor is private. A tree inflated again needs a new binding,
 * since these fields never move to point at another tree.
 */
public final class HiddenSettingsFragmentBinding implements ViewBinding {
  /**
   * Field names follow the layout ids exactly, including this capitalised one, because bind reads
   * R.id.AdPreviewFooter under the same spelling. To find where a field comes from, search the
   * layout for the id as written here.
   */
  @NonNull
  public final TextView AdPreviewFooter;

  @NonNull
  public final TextView TenantFooter;

  /**
   * Row containers are typed as LinearLayout, so bind accepts only that class or a subclass under
   * these ids. Their children are bound separately as their own fields, not reached through the
   * row.
   */
  @NonNull
  public final LinearLayout adpreviewRow;

  @NonNull
  public final TextView adpreviewTitle;

  /**
   * Typed as the project's EditSpinner, so bind accepts only a view of that class or a subclass
   * under adpreviewValue. A different widget there fails with ClassCastException at the lookup,
   * not with the missing-view error.
   */
  @NonNull
  public final EditSpinner adpreviewValue;

  /**
   * Divider and delimiter fields are typed as plain View, so the layout may use any view class for
   * them and bind still succeeds. Callers get only View methods, such as setVisibility, on these
   * fields unless they cast.
   */
  @NonNull
  public final View clientRefDivider;

  @NonNull
  public final LinearLayout clientRefRow;

  @NonNull
  public final TextView clientRefTitle;

  /**
   * The only EditText among the fields, so bind needs an editable text view, or a subclass of
   * EditText, under clientRefValue.
   */
  @NonNull
  public final EditText clientRefValue;

  @NonNull
  public final TextView fhsDebugStatsTextView;

  @NonNull
  public final TextView fhsDisplayedAlertsTextView;

  @NonNull
  public final TextView fhsPianoDebugTextView;

  @NonNull
  public final View hsDebugStatsDivider;

  @NonNull
  public final View hsDisplayedAlertsDivider;

  @NonNull
  public final View hsfBbwDivider;

  /**
   * Switch fields use the appcompat SwitchCompat class. The layout must declare these ids with
   * SwitchCompat or a subclass: the platform Switch does not extend SwitchCompat and would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final SwitchCompat hsfBbwSwitch;

  /**
   * hsfContainer is looked up beneath the root like every other field, so it need not be the
   * ScrollView's direct child. bind only needs some descendant of the root to carry this id.
   */
  @NonNull
  public final LinearLayout hsfContainer;

  @NonNull
  public final View hsfDemoDivider;

  @NonNull
  public final SwitchCompat hsfEventLoggerSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoLoginSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoOverlaysSwitch;

  @NonNull
  public final View hsfForceUsePianoLoginDivider;

  @NonNull
  public final View hsfForceUsePianoOverlaysDivider;

  @NonNull
  public final LinearLayout hsfFrontRecommenderRow;

  @NonNull
  public final EditSpinner hsfFrontRecommenderSpinner;

  @NonNull
  public final TextView hsfFrontRecommenderTextView;

  @NonNull
  public final View hsfInterstitialDivider;

  @NonNull
  public final SwitchCompat hsfInterstitialSwitch;

  @NonNull
  public final LinearLayout hsfNowActivePlayerRow;

  @NonNull
  public final TextView hsfNowActivePlayerTextView;

  @NonNull
  public final SwitchCompat hsfNowRecommenderAdDebug;

  @NonNull
  public final SwitchCompat hsfNowRecommenderAdsSwitch;

  @NonNull
  public final View hsfOIDCOneLogDivider;

  @NonNull
  public final SwitchCompat hsfOIDCOneLogSwitch;

  @NonNull
  public final View hsfOIDCStagingDivider;

  @NonNull
  public final SwitchCompat hsfOIDCStagingSwitch;

  @NonNull
  public final TextView hsfOpenLoginDebugTextView;

  @NonNull
  public final TextView hsfOpenTDADebugTextView;

  @NonNull
  public final View hsfPaywallIGRDivider;

  @NonNull
  public final View hsfPianoDebugDivider;

  @NonNull
  public final View hsfPianoIGRDivider;

  @NonNull
  public final SwitchCompat hsfPianoIGRSwitch;

  @NonNull
  public final View hsfPianoSandboxDivider;

  @NonNull
  public final SwitchCompat hsfPianoSandboxSwitch;

  @NonNull
  public final View hsfPrebidDivider;

  @NonNull
  public final SwitchCompat hsfPrebidSwitch;

  @NonNull
  public final View hsfStagingPushDivider;

  @NonNull
  public final SwitchCompat hsfStagingPushSwitch;

  @NonNull
  public final View hsfMelsadexDivider;

  /**
   * LinearLayoutCompat extends ViewGroup, not LinearLayout. Code that handles the other row fields
   * as LinearLayout cannot take this field unless it works at the ViewGroup level instead.
   */
  @NonNull
  public final LinearLayoutCompat hsfMelsadexPlacementIdContainer;

  @NonNull
  public final TextView hsfMelsadexPlacementIdTextView;

  @NonNull
  public final SwitchCompat hsfMelsadexSwitch;

  @NonNull
  public final View hsfMelsadexSwitchDivider;

  @NonNull
  public final SwitchCompat hsfUseDemoApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseStagingApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseTestUserSwitch;

  @NonNull
  public final View tenantDelimiter;

  @NonNull
  public final LinearLayout tenantRow;

  @NonNull
  public final TextView tenantTitle;

  @NonNull
  public final TextView tenantValue;

  @NonNull
  public final SwitchCompat testCategorySwitcher;

  /**
   * Bound to the id named text. Despite the general name, it is a single TextView fixed at bind
   * time, like the other fields.
   */
  @NonNull
  public final TextView text;

  /**
   * Private and reached only through getRoot. Its ScrollView type comes from the cast in bind, so
   * the layout's top element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Private, so that only bind can create an instance, and only after it has checked every view
   * for null. Parameters are positional and many neighbours share a type (View, TextView,
   * SwitchCompat). Reordering them here without reordering the call in bind still compiles but
   * wires widgets to the wrong fields.
   */
  private HiddenSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView AdPreviewFooter, @NonNull TextView TenantFooter,
      @NonNull LinearLayout adpreviewRow, @NonNull TextView adpreviewTitle,
      @NonNull EditSpinner adpreviewValue, @NonNull View clientRefDivider,
      @NonNull LinearLayout clientRefRow, @NonNull TextView clientRefTitle,
      @NonNull EditText clientRefValue, @NonNull TextView fhsDebugStatsTextView,
      @NonNull TextView fhsDisplayedAlertsTextView, @NonNull TextView fhsPianoDebugTextView,
      @NonNull View hsDebugStatsDivider, @NonNull View hsDisplayedAlertsDivider,
      @NonNull View hsfBbwDivider, @NonNull SwitchCompat hsfBbwSwitch,
      @NonNull LinearLayout hsfContainer, @NonNull View hsfDemoDivider,
      @NonNull SwitchCompat hsfEventLoggerSwitch, @NonNull SwitchCompat hsfForcePianoLoginSwitch,
      @NonNull SwitchCompat hsfForcePianoOverlaysSwitch,
      @NonNull View hsfForceUsePianoLoginDivider,
      @NonNull View hsfForceUsePianoOverlaysDivider,
      @NonNull LinearLayout hsfFrontRecommenderRow,
      @NonNull EditSpinner hsfFrontRecommenderSpinner,
      @NonNull TextView hsfFrontRecommenderTextView, @NonNull View hsfInterstitialDivider,
      @NonNull SwitchCompat hsfInterstitialSwitch,
      @NonNull LinearLayout hsfNowActivePlayerRow,
      @NonNull TextView hsfNowActivePlayerTextView,
      @NonNull SwitchCompat hsfNowRecommenderAdDebug,
      @NonNull SwitchCompat hsfNowRecommenderAdsSwitch,
      @NonNull View hsfOIDCOneLogDivider, @NonNull SwitchCompat hsfOIDCOneLogSwitch,
      @NonNull View hsfOIDCStagingDivider, @NonNull SwitchCompat hsfOIDCStagingSwitch,
      @NonNull TextView hsfOpenLoginDebugTextView,
      @NonNull TextView hsfOpenTDADebugTextView, @NonNull View hsfPaywallIGRDivider,
      @NonNull View hsfPianoDebugDivider, @NonNull View hsfPianoIGRDivider,
      @NonNull SwitchCompat hsfPianoIGRSwitch, @NonNull View hsfPianoSandboxDivider,
      @NonNull SwitchCompat hsfPianoSandboxSwitch, @NonNull View hsfPrebidDivider,
      @NonNull SwitchCompat hsfPrebidSwitch, @NonNull View hsfStagingPushDivider,
      @NonNull SwitchCompat hsfStagingPushSwitch, @NonNull View hsfMelsadexDivider,
      @NonNull LinearLayoutCompat hsfMelsadexPlacementIdContainer,
      @NonNull TextView hsfMelsadexPlacementIdTextView, @NonNull SwitchCompat hsfMelsadexSwitch,
      @NonNull View hsfMelsadexSwitchDivider, @NonNull SwitchCompat hsfUseDemoApiSwitch,
      @NonNull SwitchCompat hsfUseStagingApiSwitch,
      @NonNull SwitchCompat hsfUseTestUserSwitch, @NonNull View tenantDelimiter,
      @NonNull LinearLayout tenantRow, @NonNull TextView tenantTitle,
      @NonNull TextView tenantValue, @NonNull SwitchCompat testCategorySwitcher,
      @NonNull TextView text) {
    // Every field is final, so each one must be assigned exactly once here. The order of these
    // assignments has no effect; only the pairing of parameter to field matters.
    this.rootView = rootView;
    this.AdPreviewFooter = AdPreviewFooter;
    this.TenantFooter = TenantFooter;
    this.adpreviewRow = adpreviewRow;
    this.adpreviewTitle = adpreviewTitle;
    this.adpreviewValue = adpreviewValue;
    this.clientRefDivider = clientRefDivider;
    this.clientRefRow = clientRefRow;
    this.clientRefTitle = clientRefTitle;
    this.clientRefValue = clientRefValue;
    this.fhsDebugStatsTextView = fhsDebugStatsTextView;
    this.fhsDisplayedAlertsTextView = fhsDisplayedAlertsTextView;
    this.fhsPianoDebugTextView = fhsPianoDebugTextView;
    this.hsDebugStatsDivider = hsDebugStatsDivider;
    this.hsDisplayedAlertsDivider = hsDisplayedAlertsDivider;
    this.hsfBbwDivider = hsfBbwDivider;
    this.hsfBbwSwitch = hsfBbwSwitch;
    this.hsfContainer = hsfContainer;
    this.hsfDemoDivider = hsfDemoDivider;
    this.hsfEventLoggerSwitch = hsfEventLoggerSwitch;
    this.hsfForcePianoLoginSwitch = hsfForcePianoLoginSwitch;
    this.hsfForcePianoOverlaysSwitch = hsfForcePianoOverlaysSwitch;
    this.hsfForceUsePianoLoginDivider = hsfForceUsePianoLoginDivider;
    this.hsfForceUsePianoOverlaysDivider = hsfForceUsePianoOverlaysDivider;
    this.hsfFrontRecommenderRow = hsfFrontRecommenderRow;
    this.hsfFrontRecommenderSpinner = hsfFrontRecommenderSpinner;
    this.hsfFrontRecommenderTextView = hsfFrontRecommenderTextView;
    this.hsfInterstitialDivider = hsfInterstitialDivider;
    this.hsfInterstitialSwitch = hsfInterstitialSwitch;
    this.hsfNowActivePlayerRow = hsfNowActivePlayerRow;
    this.hsfNowActivePlayerTextView = hsfNowActivePlayerTextView;
    this.hsfNowRecommenderAdDebug = hsfNowRecommenderAdDebug;
    this.hsfNowRecommenderAdsSwitch = hsfNowRecommenderAdsSwitch;
    this.hsfOIDCOneLogDivider = hsfOIDCOneLogDivider;
    this.hsfOIDCOneLogSwitch = hsfOIDCOneLogSwitch;
    this.hsfOIDCStagingDivider = hsfOIDCStagingDivider;
    this.hsfOIDCStagingSwitch = hsfOIDCStagingSwitch;
    this.hsfOpenLoginDebugTextView = hsfOpenLoginDebugTextView;
    this.hsfOpenTDADebugTextView = hsfOpenTDADebugTextView;
    this.hsfPaywallIGRDivider = hsfPaywallIGRDivider;
    this.hsfPianoDebugDivider = hsfPianoDebugDivider;
    this.hsfPianoIGRDivider = hsfPianoIGRDivider;
    this.hsfPianoIGRSwitch = hsfPianoIGRSwitch;
    this.hsfPianoSandboxDivider = hsfPianoSandboxDivider;
    this.hsfPianoSandboxSwitch = hsfPianoSandboxSwitch;
    this.hsfPrebidDivider = hsfPrebidDivider;
    this.hsfPrebidSwitch = hsfPrebidSwitch;
    this.hsfStagingPushDivider = hsfStagingPushDivider;
    this.hsfStagingPushSwitch = hsfStagingPushSwitch;
    this.hsfMelsadexDivider = hsfMelsadexDivider;
    this.hsfMelsadexPlacementIdContainer = hsfMelsadexPlacementIdContainer;
    this.hsfMelsadexPlacementIdTextView = hsfMelsadexPlacementIdTextView;
    this.hsfMelsadexSwitch = hsfMelsadexSwitch;
    this.hsfMelsadexSwitchDivider = hsfMelsadexSwitchDivider;
    this.hsfUseDemoApiSwitch = hsfUseDemoApiSwitch;
    this.hsfUseStagingApiSwitch = hsfUseStagingApiSwitch;
    this.hsfUseTestUserSwitch = hsfUseTestUserSwitch;
    this.tenantDelimiter = tenantDelimiter;
    this.tenantRow = tenantRow;
    this.tenantTitle = tenantTitle;
    this.tenantValue = tenantValue;
    this.testCategorySwitcher = testCategorySwitcher;
    this.text = text;
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return type, so a caller that needs
   * scroll-specific methods gets them without a cast. Each call returns the same root object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment. With no parent, the root's layout
   * attributes from the XML are not resolved against any container, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Because false is passed, the attach branch, which dereferences parent, is never taken for
    // this null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * to add the view. When parent is given but attachToParent is false, the parent serves only to
   * let the inflater build layout parameters for the root, and the view stays detached.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment, so the
    // returned View is the layout's own root. With true, LayoutInflater returns the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    // Attachment happens here instead, after inflation and before bind. The root keeps the layout
    // parameters the inflater derived from parent.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any required id surfaces as an
    // exception thrown out of inflate. When attachToParent was true, the root has already been
    // added to parent by then, and it stays added if bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one made by inflate.
   * Lookups run in field order and the first absent id ends the search, so each call reports at
   * most one missing id even when several are absent.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // still names the view that was not found, which the error path below depends on.
    int id;
    // Every lookup sits inside this labelled block so that one break jumps straight to the error
    // path. The block finishes normally only through the return at its end.
    missingId: {
      // Any id renamed or removed in the layout must change here as well, or this no longer
      // compiles.
      id = R.id.AdPreviewFooter;
      // findChildViewById takes its result type from the local variable, so the class check
      // happens in this assignment. A view of the wrong class under a correct id throws
      // ClassCastException here instead of taking the break.
      TextView AdPreviewFooter = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id. Nothing found by earlier
      // lookups is kept once the block is left.
      if (AdPreviewFooter == null) {
        // break leaves the labelled block at once, skipping every later lookup and the constructor
        // call.
        break missingId;
      }

      id = R.id.TenantFooter;
      TextView TenantFooter = ViewBindings.findChildViewById(rootView, id);
      if (TenantFooter == null) {
        break missingId;
      }

      id = R.id.adpreviewRow;
      LinearLayout adpreviewRow = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewRow == null) {
        break missingId;
      }

      id = R.id.adpreviewTitle;
      TextView adpreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewTitle == null) {
        break missingId;
      }

      id = R.id.adpreviewValue;
      EditSpinner adpreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewValue == null) {
        break missingId;
      }

      id = R.id.clientRefDivider;
      View clientRefDivider = ViewBindings.findChildViewById(rootView, id);
      if (clientRefDivider == null) {
        break missingId;
      }

      id = R.id.clientRefRow;
      LinearLayout clientRefRow = ViewBindings.findChildViewById(rootView, id);
      if (clientRefRow == null) {
        break missingId;
      }

      id = R.id.clientRefTitle;
      TextView clientRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientRefTitle == null) {
        break missingId;
      }

      id = R.id.clientRefValue;
      // The view with this id must be an EditText or a subclass of it. A plain TextView fails the
      // assignment, since EditText extends TextView and not the reverse.
      EditText clientRefValue = ViewBindings.findChildViewById(rootView, id);
      if (clientRefValue == null) {
        break missingId;
      }

      id = R.id.fhsDebugStatsTextView;
      TextView fhsDebugStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDebugStatsTextView == null) {
        break missingId;
      }

      id = R.id.fhsDisplayedAlertsTextView;
      TextView fhsDisplayedAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDisplayedAlertsTextView == null) {
        break missingId;
      }

      id = R.id.fhsPianoDebugTextView;
      TextView fhsPianoDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsPianoDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsDebugStatsDivider;
      View hsDebugStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDebugStatsDivider == null) {
        break missingId;
      }

      id = R.id.hsDisplayedAlertsDivider;
      View hsDisplayedAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDisplayedAlertsDivider == null) {
        break missingId;
      }

      id = R.id.hsfBbwDivider;
      View hsfBbwDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwDivider == null) {
        break missingId;
      }

      id = R.id.hsfBbwSwitch;
      SwitchCompat hsfBbwSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwSwitch == null) {
        break missingId;
      }

      id = R.id.hsfContainer;
      LinearLayout hsfContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsfContainer == null) {
        break missingId;
      }

      id = R.id.hsfDemoDivider;
      View hsfDemoDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfDemoDivider == null) {
        break missingId;
      }

      id = R.id.hsfEventLoggerSwitch;
      SwitchCompat hsfEventLoggerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfEventLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoLoginSwitch;
      SwitchCompat hsfForcePianoLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoLoginSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoOverlaysSwitch;
      SwitchCompat hsfForcePianoOverlaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoOverlaysSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoLoginDivider;
      View hsfForceUsePianoLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoLoginDivider == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoOverlaysDivider;
      View hsfForceUsePianoOverlaysDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoOverlaysDivider == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderRow;
      LinearLayout hsfFrontRecommenderRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderRow == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderSpinner;
      // Looked up with the same EditSpinner type as adpreviewValue, so both ids must carry that
      // widget class in the layout.
      EditSpinner hsfFrontRecommenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderSpinner == null) {
        break missingId;
      }

      id = R.id.hsfFrontRecommenderTextView;
      TextView hsfFrontRecommenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfFrontRecommenderTextView == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialDivider;
      View hsfInterstitialDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialDivider == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialSwitch;
      SwitchCompat hsfInterstitialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialSwitch == null) {
        break missingId;
      }

      id = R.id.hsfNowActivePlayerRow;
      LinearLayout hsfNowActivePlayerRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowActivePlayerRow == null) {
        break missingId;
      }

      id = R.id.hsfNowActivePlayerTextView;
      TextView hsfNowActivePlayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowActivePlayerTextView == null) {
        break missingId;
      }

      id = R.id.hsfNowRecommenderAdDebug;
      SwitchCompat hsfNowRecommenderAdDebug = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowRecommenderAdDebug == null) {
        break missingId;
      }

      id = R.id.hsfNowRecommenderAdsSwitch;
      SwitchCompat hsfNowRecommenderAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowRecommenderAdsSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOIDCOneLogDivider;
      View hsfOIDCOneLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCOneLogSwitch;
      SwitchCompat hsfOIDCOneLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingDivider;
      View hsfOIDCStagingDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingSwitch;
      SwitchCompat hsfOIDCStagingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOpenLoginDebugTextView;
      TextView hsfOpenLoginDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenLoginDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfOpenTDADebugTextView;
      TextView hsfOpenTDADebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenTDADebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfPaywallIGRDivider;
      View hsfPaywallIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPaywallIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoDebugDivider;
      View hsfPianoDebugDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoDebugDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRDivider;
      View hsfPianoIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRSwitch;
      SwitchCompat hsfPianoIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxDivider;
      View hsfPianoSandboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxSwitch;
      SwitchCompat hsfPianoSandboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPrebidDivider;
      View hsfPrebidDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidDivider == null) {
        break missingId;
      }

      id = R.id.hsfPrebidSwitch;
      SwitchCompat hsfPrebidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidSwitch == null) {
        break missingId;
      }

      id = R.id.hsfStagingPushDivider;
      View hsfStagingPushDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfStagingPushDivider == null) {
        break missingId;
      }

      id = R.id.hsfStagingPushSwitch;
      SwitchCompat hsfStagingPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfStagingPushSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexDivider;
      View hsfMelsadexDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexDivider == null) {
        break missingId;
      }

      // The Melsadex placement container is declared as LinearLayoutCompat, not LinearLayout. The
      // layout must use that exact class, or a subclass of it, for this id.
      id = R.id.hsfMelsadexPlacementIdContainer;
      LinearLayoutCompat hsfMelsadexPlacementIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdContainer == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexPlacementIdTextView;
      TextView hsfMelsadexPlacementIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexPlacementIdTextView == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexSwitch;
      SwitchCompat hsfMelsadexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexSwitch == null) {
        break missingId;
      }

      id = R.id.hsfMelsadexSwitchDivider;
      View hsfMelsadexSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfMelsadexSwitchDivider == null) {
        break missingId;
      }

      id = R.id.hsfUseDemoApiSwitch;
      SwitchCompat hsfUseDemoApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseDemoApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseStagingApiSwitch;
      SwitchCompat hsfUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseStagingApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseTestUserSwitch;
      SwitchCompat hsfUseTestUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseTestUserSwitch == null) {
        break missingId;
      }

      id = R.id.tenantDelimiter;
      View tenantDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tenantDelimiter == null) {
        break missingId;
      }

      id = R.id.tenantRow;
      LinearLayout tenantRow = ViewBindings.findChildViewById(rootView, id);
      if (tenantRow == null) {
        break missingId;
      }

      id = R.id.tenantTitle;
      TextView tenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenantTitle == null) {
        break missingId;
      }

      id = R.id.tenantValue;
      TextView tenantValue = ViewBindings.findChildViewById(rootView, id);
      if (tenantValue == null) {
        break missingId;
      }

      id = R.id.testCategorySwitcher;
      // Required like the hsf switches, despite its different naming. If it is absent, the search
      // ends here and this id is the one reported.
      SwitchCompat testCategorySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (testCategorySwitcher == null) {
        break missingId;
      }

      id = R.id.text;
      // The last lookup. Reaching the return below means every id above resolved to a non-null
      // view of its declared type.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of the root is the final check and runs only after all lookups succeed. A layout
      // whose top element is not a ScrollView passes every id check and then fails here with
      // ClassCastException, not with the missing-view error.
      return new HiddenSettingsFragmentBinding((ScrollView) rootView, AdPreviewFooter, TenantFooter,
          adpreviewRow, adpreviewTitle, adpreviewValue, clientRefDivider, clientRefRow,
          clientRefTitle, clientRefValue, fhsDebugStatsTextView, fhsDisplayedAlertsTextView,
          fhsPianoDebugTextView, hsDebugStatsDivider, hsDisplayedAlertsDivider, hsfBbwDivider,
          hsfBbwSwitch, hsfContainer, hsfDemoDivider, hsfEventLoggerSwitch,
          hsfForcePianoLoginSwitch, hsfForcePianoOverlaysSwitch, hsfForceUsePianoLoginDivider,
          hsfForceUsePianoOverlaysDivider, hsfFrontRecommenderRow, hsfFrontRecommenderSpinner,
          hsfFrontRecommenderTextView, hsfInterstitialDivider, hsfInterstitialSwitch,
          hsfNowActivePlayerRow, hsfNowActivePlayerTextView, hsfNowRecommenderAdDebug,
          hsfNowRecommenderAdsSwitch, hsfOIDCOneLogDivider, hsfOIDCOneLogSwitch,
          hsfOIDCStagingDivider, hsfOIDCStagingSwitch, hsfOpenLoginDebugTextView,
          hsfOpenTDADebugTextView, hsfPaywallIGRDivider, hsfPianoDebugDivider, hsfPianoIGRDivider,
          hsfPianoIGRSwitch, hsfPianoSandboxDivider, hsfPianoSandboxSwitch, hsfPrebidDivider,
          hsfPrebidSwitch, hsfStagingPushDivider, hsfStagingPushSwitch, hsfMelsadexDivider,
          hsfMelsadexPlacementIdContainer, hsfMelsadexPlacementIdTextView, hsfMelsadexSwitch,
          hsfMelsadexSwitchDivider, hsfUseDemoApiSwitch, hsfUseStagingApiSwitch, hsfUseTestUserSwitch,
          tenantDelimiter, tenantRow, tenantTitle, tenantValue, testCategorySwitcher, text);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric id into a full name of the form package:id/entry, for example ending in
    // id/tenantRow when that row is missing, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports that a field declared non-null could not be filled. The message
    // is the fixed prefix followed by the resource name, so a caller or a crash log shows which id
    // the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
