/*
 * Holds typed references to the views of the abo_subscription_active layout, whose root is a
 * ScrollView, so callers can reach each child without their own lookups. Both inflate overloads
 * inflate the layout, optionally attach it, and then hand the root to bind. bind looks up all 21
 * child ids under the root in a fixed order and calls the private constructor only when every
 * lookup succeeds, so every public field of a built instance is non-null. A missing child stops
 * the build with a NullPointerException naming that id, and a root that is not a ScrollView fails
 * the cast in bind.
 */
package ch.valneza.unity.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.inapp.R;

public final class AboSubscriptionActiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ScrollView, not a child
   * found by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * views of the root it was built from; a newly inflated root needs its own instance from bind.
   */
  @NonNull
  public final LinearLayout asaAccountActiveContainer;

  @NonNull
  public final ImageView asaAccountActiveImageView;

  @NonNull
  public final TextView asaAccountActiveTextView;

  @NonNull
  public final FrameLayout asaBottomContainer;

  @NonNull
  public final TextView asaCarteBlancheLinkTextView;

  /**
   * The declared type matters: bind assigns the looked-up view to a variable of this type, so the
   * layout element with this id must be a TextView or a subclass, or a ClassCastException is
   * thrown during bind.
   */
  @NonNull
  public final TextView asaDetailsFirstContentActionButton;

  @NonNull
  public final LinearLayout asaDetailsFirstContentContainer;

  @NonNull
  public final TextView asaDetailsFirstContentTextView;

  @NonNull
  public final LinearLayout asaDetailsFirstHeaderContainer;

  @NonNull
  public final ImageView asaDetailsImageView;

  @NonNull
  public final TextView asaDetailsSecondContentActionButton;

  @NonNull
  public final LinearLayout asaDetailsSecondContentContainer;

  @NonNull
  public final TextView asaDetailsSecondContentTextView;

  @NonNull
  public final LinearLayout asaDetailsSecondHeaderContainer;

  @NonNull
  public final ImageView asaDetailsSecondImageView;

  @NonNull
  public final TextView asaHaveFunWithAboTextView;

  @NonNull
  public final TextView asaLogout;

  @NonNull
  public final LinearLayout asaSubscriptionActiveContainer;

  @NonNull
  public final ImageView asaSubscriptionActiveImageView;

  @NonNull
  public final TextView asaSubscriptionActiveTextView;

  @NonNull
  public final LinearLayout asaSubscriptionScrollContainer;

  /**
   * Reached only from bind, after every view has been found. Most parameters share a type, so
   * swapping two of the same type would still compile and silently store the wrong view.
   */
  private AboSubscriptionActiveBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout asaAccountActiveContainer, @NonNull ImageView asaAccountActiveImageView,
      @NonNull TextView asaAccountActiveTextView, @NonNull FrameLayout asaBottomContainer,
      @NonNull TextView asaCarteBlancheLinkTextView,
      @NonNull TextView asaDetailsFirstContentActionButton,
      @NonNull LinearLayout asaDetailsFirstContentContainer,
      @NonNull TextView asaDetailsFirstContentTextView,
      @NonNull LinearLayout asaDetailsFirstHeaderContainer, @NonNull ImageView asaDetailsImageView,
      @NonNull TextView asaDetailsSecondContentActionButton,
      @NonNull LinearLayout asaDetailsSecondContentContainer,
      @NonNull TextView asaDetailsSecondContentTextView,
      @NonNull LinearLayout asaDetailsSecondHeaderContainer,
      @NonNull ImageView asaDetailsSecondImageView, @NonNull TextView asaHaveFunWithAboTextView,
      @NonNull TextView asaLogout, @NonNull LinearLayout asaSubscriptionActiveContainer,
      @NonNull ImageView asaSubscriptionActiveImageView,
      @NonNull TextView asaSubscriptionActiveTextView,
      @NonNull LinearLayout asaSubscriptionScrollContainer) {
    this.rootView = rootView;
    this.asaAccountActiveContainer = asaAccountActiveContainer;
    this.asaAccountActiveImageView = asaAccountActiveImageView;
    this.asaAccountActiveTextView = asaAccountActiveTextView;
    this.asaBottomContainer = asaBottomContainer;
    this.asaCarteBlancheLinkTextView = asaCarteBlancheLinkTextView;
    this.asaDetailsFirstContentActionButton = asaDetailsFirstContentActionButton;
    this.asaDetailsFirstContentContainer = asaDetailsFirstContentContainer;
    this.asaDetailsFirstContentTextView = asaDetailsFirstContentTextView;
    this.asaDetailsFirstHeaderContainer = asaDetailsFirstHeaderContainer;
    this.asaDetailsImageView = asaDetailsImageView;
    this.asaDetailsSecondContentActionButton = asaDetailsSecondContentActionButton;
    this.asaDetailsSecondContentContainer = asaDetailsSecondContentContainer;
    this.asaDetailsSecondContentTextView = asaDetailsSecondContentTextView;
    this.asaDetailsSecondHeaderContainer = asaDetailsSecondHeaderContainer;
    this.asaDetailsSecondImageView = asaDetailsSecondImageView;
    this.asaHaveFunWithAboTextView = asaHaveFunWithAboTextView;
    this.asaLogout = asaLogout;
    this.asaSubscriptionActiveContainer = asaSubscriptionActiveContainer;
    this.asaSubscriptionActiveImageView = asaSubscriptionActiveImageView;
    this.asaSubscriptionActiveTextView = asaSubscriptionActiveTextView;
    this.asaSubscriptionScrollContainer = asaSubscriptionScrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is returned detached;
   * the caller must add it to a container.
   */
  @NonNull
  public static AboSubscriptionActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated for that
   * container; the attach is done by addView below. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static AboSubscriptionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abo_subscription_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, including one nested inside a larger
   * layout. Each lookup searches under rootView, and the first null result sends control past the
   * labelled block with id still holding that view's id.
   */
  @NonNull
  public static AboSubscriptionActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest is reported: if
      // asaBottomContainer and asaLogout are both absent, id stays R.id.asaBottomContainer and
      // only that name appears.
      id = R.id.asaAccountActiveContainer;
      LinearLayout asaAccountActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaAccountActiveContainer == null) {
        break missingId;
      }

      id = R.id.asaAccountActiveImageView;
      ImageView asaAccountActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (asaAccountActiveImageView == null) {
        break missingId;
      }

      id = R.id.asaAccountActiveTextView;
      TextView asaAccountActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaAccountActiveTextView == null) {
        break missingId;
      }

      id = R.id.asaBottomContainer;
      FrameLayout asaBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaBottomContainer == null) {
        break missingId;
      }

      id = R.id.asaCarteBlancheLinkTextView;
      TextView asaCarteBlancheLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaCarteBlancheLinkTextView == null) {
        break missingId;
      }

      id = R.id.asaDetailsFirstContentActionButton;
      TextView asaDetailsFirstContentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsFirstContentActionButton == null) {
        break missingId;
      }

      id = R.id.asaDetailsFirstContentContainer;
      LinearLayout asaDetailsFirstContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsFirstContentContainer == null) {
        break missingId;
      }

      id = R.id.asaDetailsFirstContentTextView;
      TextView asaDetailsFirstContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsFirstContentTextView == null) {
        break missingId;
      }

      id = R.id.asaDetailsFirstHeaderContainer;
      LinearLayout asaDetailsFirstHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsFirstHeaderContainer == null) {
        break missingId;
      }

      id = R.id.asaDetailsImageView;
      ImageView asaDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsImageView == null) {
        break missingId;
      }

      id = R.id.asaDetailsSecondContentActionButton;
      TextView asaDetailsSecondContentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsSecondContentActionButton == null) {
        break missingId;
      }

      id = R.id.asaDetailsSecondContentContainer;
      LinearLayout asaDetailsSecondContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsSecondContentContainer == null) {
        break missingId;
      }

      id = R.id.asaDetailsSecondContentTextView;
      TextView asaDetailsSecondContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsSecondContentTextView == null) {
        break missingId;
      }

      id = R.id.asaDetailsSecondHeaderContainer;
      LinearLayout asaDetailsSecondHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsSecondHeaderContainer == null) {
        break missingId;
      }

      id = R.id.asaDetailsSecondImageView;
      ImageView asaDetailsSecondImageView = ViewBindings.findChildViewById(rootView, id);
      if (asaDetailsSecondImageView == null) {
        break missingId;
      }

      id = R.id.asaHaveFunWithAboTextView;
      TextView asaHaveFunWithAboTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaHaveFunWithAboTextView == null) {
        break missingId;
      }

      id = R.id.asaLogout;
      TextView asaLogout = ViewBindings.findChildViewById(rootView, id);
      if (asaLogout == null) {
        break missingId;
      }

      id = R.id.asaSubscriptionActiveContainer;
      LinearLayout asaSubscriptionActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaSubscriptionActiveContainer == null) {
        break missingId;
      }

      id = R.id.asaSubscriptionActiveImageView;
      ImageView asaSubscriptionActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (asaSubscriptionActiveImageView == null) {
        break missingId;
      }

      id = R.id.asaSubscriptionActiveTextView;
      TextView asaSubscriptionActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (asaSubscriptionActiveTextView == null) {
        break missingId;
      }

      id = R.id.asaSubscriptionScrollContainer;
      LinearLayout asaSubscriptionScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (asaSubscriptionScrollContainer == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ScrollView.
      return new AboSubscriptionActiveBinding((ScrollView) rootView, asaAccountActiveContainer,
          asaAccountActiveImageView, asaAccountActiveTextView, asaBottomContainer,
          asaCarteBlancheLinkTextView, asaDetailsFirstContentActionButton,
          asaDetailsFirstContentContainer, asaDetailsFirstContentTextView,
          asaDetailsFirstHeaderContainer, asaDetailsImageView, asaDetailsSecondContentActionButton,
          asaDetailsSecondContentContainer, asaDetailsSecondContentTextView,
          asaDetailsSecondHeaderContainer, asaDetailsSecondImageView, asaHaveFunWithAboTextView,
          asaLogout, asaSubscriptionActiveContainer, asaSubscriptionActiveImageView,
          asaSubscriptionActiveTextView, asaSubscriptionScrollContainer);
    }
    // Runs only after a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
