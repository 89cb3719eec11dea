/*
 * Holds typed references to the views of the fragment_prompt layout, whose root is a FrameLayout,
 * so callers reach the title, description, icon, link, action and close views without repeated
 * lookups. Both inflate overloads end in bind. Bind resolves every required child by id and either
 * returns a fully populated binding or throws, naming the first missing view. The root view
 * doubles as the panel field.
 */
package ch.valneza.unity.location.prompt.databinding;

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

import ch.valneza.unity.location.prompt.R;

public final class FragmentPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button fpActionButton;

  @NonNull
  public final TextView fpCloseButton;

  @NonNull
  public final TextView fpDescriptionTextView;

  @NonNull
  public final ImageView fpIconImageView;

  @NonNull
  public final TextView fpLinkTextView;

  /**
   * Same object as the root view, because bind assigns it from rootView rather than from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView tvTitle;

  private FragmentPromptBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull Button fpActionButton, @NonNull TextView fpCloseButton,
      @NonNull TextView fpDescriptionTextView, @NonNull ImageView fpIconImageView,
      @NonNull TextView fpLinkTextView, @NonNull FrameLayout panel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.body = body;
    this.fpActionButton = fpActionButton;
    this.fpCloseButton = fpCloseButton;
    this.fpDescriptionTextView = fpDescriptionTextView;
    this.fpIconImageView = fpIconImageView;
    this.fpLinkTextView = fpLinkTextView;
    this.panel = panel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and attaching is done by hand afterwards. Parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
    // naming the view that was not found. Lookups stop at the first miss.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.fpActionButton;
      Button fpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fpActionButton == null) {
        break missingId;
      }

      id = R.id.fpCloseButton;
      TextView fpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseButton == null) {
        break missingId;
      }

      id = R.id.fpDescriptionTextView;
      TextView fpDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fpIconImageView;
      ImageView fpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpIconImageView == null) {
        break missingId;
      }

      id = R.id.fpLinkTextView;
      TextView fpLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpLinkTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with a ClassCastException instead of the missing-view error.
      FrameLayout panel = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPromptBinding((FrameLayout) rootView, body, fpActionButton, fpCloseButton,
          fpDescriptionTextView, fpIconImageView, fpLinkTextView, panel, tvTitle);
    }
    // Turns the failing id into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
