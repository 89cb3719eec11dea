/*
 * Wraps the inflated fragment_push_prompt layout in an object with typed references to a body
 * container, a list, top and bottom gradient frames, and the root frame itself. inflate produces
 * the root and passes it to bind. bind looks up the four children by id in a fixed order and takes
 * the last reference from the root by cast. The instance is built only when every child is
 * present; otherwise bind throws and names the first missing id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentPushPromptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fppBodyContainer;

  @NonNull
  public final FrameLayout fppBottomGradientContainer;

  @NonNull
  public final RecyclerView fppRecyclerView;

  @NonNull
  public final FrameLayout fppTopGradientContainer;

  /**
   * Same object as rootView, offered under its own field name.
   */
  @NonNull
  public final FrameLayout prompt;

  private FragmentPushPromptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fppBodyContainer,
      @NonNull FrameLayout fppBottomGradientContainer, @NonNull RecyclerView fppRecyclerView,
      @NonNull FrameLayout fppTopGradientContainer, @NonNull FrameLayout prompt) {
    this.rootView = rootView;
    this.fppBodyContainer = fppBodyContainer;
    this.fppBottomGradientContainer = fppBottomGradientContainer;
    this.fppRecyclerView = fppRecyclerView;
    this.fppTopGradientContainer = fppTopGradientContainer;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. It is added to parent by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPromptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fppBodyContainer;
      LinearLayout fppBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppBodyContainer == null) {
        break missingId;
      }

      id = R.id.fppBottomGradientContainer;
      FrameLayout fppBottomGradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppBottomGradientContainer == null) {
        break missingId;
      }

      id = R.id.fppRecyclerView;
      // The list is returned as found, with no adapter or layout manager set by bind.
      RecyclerView fppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fppRecyclerView == null) {
        break missingId;
      }

      id = R.id.fppTopGradientContainer;
      FrameLayout fppTopGradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppTopGradientContainer == null) {
        break missingId;
      }

      // The root carries this slot and is not among its own children, so it is taken by cast. A
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout prompt = (FrameLayout) rootView;

      // rootView is passed twice, once as the root and once as prompt, so both fields hold one
      // object.
      return new FragmentPushPromptBinding((FrameLayout) rootView, fppBodyContainer,
          fppBottomGradientContainer, fppRecyclerView, fppTopGradientContainer, prompt);
    }
    // id is the value assigned just before the failed check. For example, a missing
    // fppRecyclerView yields its package:id/name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
