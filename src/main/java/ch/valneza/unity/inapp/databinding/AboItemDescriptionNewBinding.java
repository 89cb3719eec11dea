/*
 * Binds the abo_item_description_new layout, which has a ConstraintLayout root and thirteen
 * required child views. inflate builds the tree and hands its root to bind. bind looks up each id
 * in turn. It either returns a binding with all thirteen fields set or throws, naming the first id
 * it did not find. The lookup order only decides which missing id is reported; when all are
 * present, the result is the same whatever the order.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.inapp.R;

public final class AboItemDescriptionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so this is a different ConstraintLayout from rootView itself.
   */
  @NonNull
  public final ConstraintLayout aidnAboContainer;

  /**
   * Typed as plain View, so only View methods are reachable through this field, whatever widget
   * the layout uses for it.
   */
  @NonNull
  public final View aidnBackgroundImageView;

  @NonNull
  public final TextView aidnBestsellerTextView;

  @NonNull
  public final FrameLayout aidnButtonsContainer;

  @NonNull
  public final TextView aidnBuyButtonTextView;

  @NonNull
  public final TextView aidnDescriptionTextView;

  @NonNull
  public final RelativeLayout aidnPriceContainer;

  @NonNull
  public final TextView aidnPriceCurrencyTextView;

  @NonNull
  public final TextView aidnPriceTextView;

  @NonNull
  public final TextView aidnPurcahseSuccessTextView;

  @NonNull
  public final FrameLayout aidnPurchaseButtonContainer;

  @NonNull
  public final TextView aidnPurchaseTypeTextView;

  @NonNull
  public final TextView aidnTitleTextView;

  /**
   * Private, so the only way to get an instance is bind, which passes non-null views for all
   * thirteen parameters.
   */
  private AboItemDescriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aidnAboContainer, @NonNull View aidnBackgroundImageView,
      @NonNull TextView aidnBestsellerTextView, @NonNull FrameLayout aidnButtonsContainer,
      @NonNull TextView aidnBuyButtonTextView, @NonNull TextView aidnDescriptionTextView,
      @NonNull RelativeLayout aidnPriceContainer, @NonNull TextView aidnPriceCurrencyTextView,
      @NonNull TextView aidnPriceTextView, @NonNull TextView aidnPurcahseSuccessTextView,
      @NonNull FrameLayout aidnPurchaseButtonContainer, @NonNull TextView aidnPurchaseTypeTextView,
      @NonNull TextView aidnTitleTextView) {
    this.rootView = rootView;
    this.aidnAboContainer = aidnAboContainer;
    this.aidnBackgroundImageView = aidnBackgroundImageView;
    this.aidnBestsellerTextView = aidnBestsellerTextView;
    this.aidnButtonsContainer = aidnButtonsContainer;
    this.aidnBuyButtonTextView = aidnBuyButtonTextView;
    this.aidnDescriptionTextView = aidnDescriptionTextView;
    this.aidnPriceContainer = aidnPriceContainer;
    this.aidnPriceCurrencyTextView = aidnPriceCurrencyTextView;
    this.aidnPriceTextView = aidnPriceTextView;
    this.aidnPurcahseSuccessTextView = aidnPurcahseSuccessTextView;
    this.aidnPurchaseButtonContainer = aidnPurchaseButtonContainer;
    this.aidnPurchaseTypeTextView = aidnPurchaseTypeTextView;
    this.aidnTitleTextView = aidnTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboItemDescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the caller adds the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboItemDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's own root and not parent, which bind
    // needs; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.abo_item_description_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboItemDescriptionNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null. id keeps the last value assigned, which
    // is the id that failed, and the code after the block uses it for the error message.
    missingId: {
      id = R.id.aidnAboContainer;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself. An id placed on the root element would therefore count as missing.
      ConstraintLayout aidnAboContainer = ViewBindings.findChildViewById(rootView, id);
      if (aidnAboContainer == null) {
        break missingId;
      }

      id = R.id.aidnBackgroundImageView;
      // The generic lookup takes its type from the local variable. A layout view of an
      // incompatible widget type fails with ClassCastException at the assignment, not as a missing
      // id.
      View aidnBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (aidnBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.aidnBestsellerTextView;
      TextView aidnBestsellerTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnBestsellerTextView == null) {
        break missingId;
      }

      id = R.id.aidnButtonsContainer;
      FrameLayout aidnButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (aidnButtonsContainer == null) {
        break missingId;
      }

      // Several lookups below are TextViews. Their fields differ only by id, so each id must stay
      // paired with its own variable.
      id = R.id.aidnBuyButtonTextView;
      TextView aidnBuyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnBuyButtonTextView == null) {
        break missingId;
      }

      id = R.id.aidnDescriptionTextView;
      TextView aidnDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.aidnPriceContainer;
      RelativeLayout aidnPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (aidnPriceContainer == null) {
        break missingId;
      }

      id = R.id.aidnPriceCurrencyTextView;
      TextView aidnPriceCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnPriceCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.aidnPriceTextView;
      TextView aidnPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnPriceTextView == null) {
        break missingId;
      }

      // The id spelling here must match the layout resource exactly, or this lookup breaks out as
      // missing.
      id = R.id.aidnPurcahseSuccessTextView;
      TextView aidnPurcahseSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnPurcahseSuccessTextView == null) {
        break missingId;
      }

      id = R.id.aidnPurchaseButtonContainer;
      FrameLayout aidnPurchaseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (aidnPurchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.aidnPurchaseTypeTextView;
      TextView aidnPurchaseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnPurchaseTypeTextView == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirteen views were found.
      id = R.id.aidnTitleTextView;
      TextView aidnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aidnTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The arguments must follow the constructor's order
      // exactly: many neighbouring parameters are TextViews, so two of them swapped would still
      // compile and silently bind the wrong views.
      return new AboItemDescriptionNewBinding((ConstraintLayout) rootView, aidnAboContainer,
          aidnBackgroundImageView, aidnBestsellerTextView, aidnButtonsContainer,
          aidnBuyButtonTextView, aidnDescriptionTextView, aidnPriceContainer,
          aidnPriceCurrencyTextView, aidnPriceTextView, aidnPurcahseSuccessTextView,
          aidnPurchaseButtonContainer, aidnPurchaseTypeTextView, aidnTitleTextView);
    }
    // Reached only through a break. If aidnPriceTextView were absent, for example, the message
    // would end with its full resource name, and the views after it would not be looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
