/*
 * Binds the generic prompt layout: a FrameLayout root that doubles as panel, a LinearLayout body,
 * an action Button, a TextView close button, title and description TextViews and an icon
 * ImageView. inflate creates the tree and hands it to bind, which checks six child ids in order
 * and then reuses the root for panel before calling the private constructor. Any missing id ends
 * the chain with a NullPointerException that names it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentGenericPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button fgpActionButton;

  /**
   * Typed as a TextView even though named a button, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView fgpCloseButton;

  @NonNull
  public final TextView fgpDescriptionTextView;

  @NonNull
  public final ImageView fgpIconImageView;

  @NonNull
  public final TextView fgpTitleTextView;

  /**
   * panel and getRoot() refer to the same FrameLayout object, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout panel;

  private FragmentGenericPromptBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull Button fgpActionButton, @NonNull TextView fgpCloseButton,
      @NonNull TextView fgpDescriptionTextView, @NonNull ImageView fgpIconImageView,
      @NonNull TextView fgpTitleTextView, @NonNull FrameLayout panel) {
    this.rootView = rootView;
    this.body = body;
    this.fgpActionButton = fgpActionButton;
    this.fgpCloseButton = fgpCloseButton;
    this.fgpDescriptionTextView = fgpDescriptionTextView;
    this.fgpIconImageView = fgpIconImageView;
    this.fgpTitleTextView = fgpTitleTextView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters during inflation; adding to it happens
    // afterwards and only if attachToParent is true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_generic_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPromptBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: with body present but fgpActionButton missing, the second step breaks out with id
    // set to R.id.fgpActionButton, and the remaining four lookups never run.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.fgpActionButton;
      Button fgpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fgpActionButton == null) {
        break missingId;
      }

      id = R.id.fgpCloseButton;
      TextView fgpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fgpCloseButton == null) {
        break missingId;
      }

      id = R.id.fgpDescriptionTextView;
      TextView fgpDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fgpDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fgpIconImageView;
      ImageView fgpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fgpIconImageView == null) {
        break missingId;
      }

      id = R.id.fgpTitleTextView;
      TextView fgpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fgpTitleTextView == null) {
        break missingId;
      }

      // panel is taken from the root rather than looked up; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout panel = (FrameLayout) rootView;

      return new FragmentGenericPromptBinding((FrameLayout) rootView, body, fgpActionButton,
          fgpCloseButton, fgpDescriptionTextView, fgpIconImageView, fgpTitleTextView, panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
