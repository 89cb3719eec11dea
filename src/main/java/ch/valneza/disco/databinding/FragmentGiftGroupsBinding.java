/*
 * Binds the gift groups layout, a CoordinatorLayout root with a bottom-sheet FrameLayout, a
 * ConstraintLayout content area, a FrameLayout progress container, title, description and count
 * TextViews, an action Button and a second action TextView. inflate inflates
 * R.layout.fragment_gift_groups and passes it to bind, which resolves eight ids in a fixed order.
 * bind builds the instance through the private constructor only when all eight are found. The
 * first missing id is reported by name in a NullPointerException, so every field of a returned
 * binding is non-null.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentGiftGroupsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button fggActionButton;

  @NonNull
  public final ConstraintLayout fggContentContainer;

  @NonNull
  public final TextView fggCountText;

  @NonNull
  public final TextView fggDescriptionTextView;

  @NonNull
  public final FrameLayout fggProgressContainer;

  /**
   * Typed as TextView while fggActionButton is a Button, so the two action views have different
   * field types and Button-only API needs a cast here.
   */
  @NonNull
  public final TextView fggSecondActionButton;

  @NonNull
  public final TextView fggTitleTextView;

  /**
   * Its id carries a different prefix from the other fields, and bind looks it up last, so it is
   * the reported id only when all seven earlier lookups succeeded.
   */
  @NonNull
  public final FrameLayout fspgBottomSheet;

  private FragmentGiftGroupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button fggActionButton, @NonNull ConstraintLayout fggContentContainer,
      @NonNull TextView fggCountText, @NonNull TextView fggDescriptionTextView,
      @NonNull FrameLayout fggProgressContainer, @NonNull TextView fggSecondActionButton,
      @NonNull TextView fggTitleTextView, @NonNull FrameLayout fspgBottomSheet) {
    this.rootView = rootView;
    this.fggActionButton = fggActionButton;
    this.fggContentContainer = fggContentContainer;
    this.fggCountText = fggCountText;
    this.fggDescriptionTextView = fggDescriptionTextView;
    this.fggProgressContainer = fggProgressContainer;
    this.fggSecondActionButton = fggSecondActionButton;
    this.fggTitleTextView = fggTitleTextView;
    this.fspgBottomSheet = fspgBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftGroupsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup so a break leaves id naming the view that failed; for
    // example, if fggCountText is missing, the action button and content container pass, the third
    // step breaks, and the message names fggCountText.
    missingId: {
      id = R.id.fggActionButton;
      Button fggActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fggActionButton == null) {
        break missingId;
      }

      id = R.id.fggContentContainer;
      ConstraintLayout fggContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fggContentContainer == null) {
        break missingId;
      }

      id = R.id.fggCountText;
      TextView fggCountText = ViewBindings.findChildViewById(rootView, id);
      if (fggCountText == null) {
        break missingId;
      }

      id = R.id.fggDescriptionTextView;
      TextView fggDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fggDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fggProgressContainer;
      FrameLayout fggProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fggProgressContainer == null) {
        break missingId;
      }

      id = R.id.fggSecondActionButton;
      TextView fggSecondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fggSecondActionButton == null) {
        break missingId;
      }

      id = R.id.fggTitleTextView;
      TextView fggTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fggTitleTextView == null) {
        break missingId;
      }

      id = R.id.fspgBottomSheet;
      FrameLayout fspgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fspgBottomSheet == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups; a root that is not a CoordinatorLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new FragmentGiftGroupsBinding((CoordinatorLayout) rootView, fggActionButton,
          fggContentContainer, fggCountText, fggDescriptionTextView, fggProgressContainer,
          fggSecondActionButton, fggTitleTextView, fspgBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
