/*
 * Binds the item_font_size_seekbar layout, a ConstraintLayout holding a center Guideline, five
 * option TextViews and an AppCompatSeekBar, to typed fields. bind checks the seven children in a
 * fixed order and throws on the first one it cannot find, naming that ID. inflate delegates to
 * bind after optional attachment. SettingsFragmentBinding also calls bind on its text-size
 * container, so a missing child here surfaces while binding that screen too.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;

public final class ItemFontSizeSeekbarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline ifssGuidelineCenter;

  /**
   * The five option fields are named by number words but not ordered by them; both here and in
   * bind the order is five, four, one, three, two.
   */
  @NonNull
  public final TextView ifssTextSizeOptionFiveTextView;

  @NonNull
  public final TextView ifssTextSizeOptionFourTextView;

  @NonNull
  public final TextView ifssTextSizeOptionOneTextView;

  @NonNull
  public final TextView ifssTextSizeOptionThreeTextView;

  @NonNull
  public final TextView ifssTextSizeOptionTwoTextView;

  @NonNull
  public final AppCompatSeekBar ifssTextSizeSeekBar;

  private ItemFontSizeSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline ifssGuidelineCenter, @NonNull TextView ifssTextSizeOptionFiveTextView,
      @NonNull TextView ifssTextSizeOptionFourTextView,
      @NonNull TextView ifssTextSizeOptionOneTextView,
      @NonNull TextView ifssTextSizeOptionThreeTextView,
      @NonNull TextView ifssTextSizeOptionTwoTextView,
      @NonNull AppCompatSeekBar ifssTextSizeSeekBar) {
    this.rootView = rootView;
    this.ifssGuidelineCenter = ifssGuidelineCenter;
    this.ifssTextSizeOptionFiveTextView = ifssTextSizeOptionFiveTextView;
    this.ifssTextSizeOptionFourTextView = ifssTextSizeOptionFourTextView;
    this.ifssTextSizeOptionOneTextView = ifssTextSizeOptionOneTextView;
    this.ifssTextSizeOptionThreeTextView = ifssTextSizeOptionThreeTextView;
    this.ifssTextSizeOptionTwoTextView = ifssTextSizeOptionTwoTextView;
    this.ifssTextSizeSeekBar = ifssTextSizeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens explicitly afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_font_size_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Because IDs are checked in this order, a layout missing both the four and the two option
      // views is reported as missing only the four option view.
      id = R.id.ifssGuidelineCenter;
      Guideline ifssGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (ifssGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionFiveTextView;
      TextView ifssTextSizeOptionFiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionFiveTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionFourTextView;
      TextView ifssTextSizeOptionFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionFourTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionOneTextView;
      TextView ifssTextSizeOptionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionOneTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionThreeTextView;
      TextView ifssTextSizeOptionThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionThreeTextView == null) {
        break missingId;
      }

      id = R.id.ifssTextSizeOptionTwoTextView;
      TextView ifssTextSizeOptionTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeOptionTwoTextView == null) {
        break missingId;
      }

      // The seek bar is checked last, so it is reported missing only if all six views before it
      // are present.
      id = R.id.ifssTextSizeSeekBar;
      AppCompatSeekBar ifssTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ifssTextSizeSeekBar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; it is applied only after every child has
      // been found.
      return new ItemFontSizeSeekbarBinding((ConstraintLayout) rootView, ifssGuidelineCenter,
          ifssTextSizeOptionFiveTextView, ifssTextSizeOptionFourTextView,
          ifssTextSizeOptionOneTextView, ifssTextSizeOptionThreeTextView,
          ifssTextSizeOptionTwoTextView, ifssTextSizeSeekBar);
    }
    // id still holds the ID of the lookup that failed, which getResourceName turns into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
