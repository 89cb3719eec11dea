/*
 * Binds the newsletter item layout, a FrameLayout root with ten required children, to typed
 * fields: the logo, title and description texts, the email EditText with its validation error
 * text, the terms text, the send button, and a result container, icon and text. inflate inflates
 * the layout and hands its root to bind, and bind can also be called on a view inflated elsewhere.
 * Each child is looked up by id in field order, and the first one not found aborts binding with a
 * NullPointerException that names it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNewsletterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inlAcceptTermsTextView;

  @NonNull
  public final TextView inlDescriptionTextView;

  @NonNull
  public final TextView inlEmailValidationErrorTextView;

  @NonNull
  public final EditText inlInputEditText;

  @NonNull
  public final ImageView inlLogoImageView;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass.
   * findChildViewById is generic, so a mismatched type surfaces as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout inlResponseResultContainer;

  @NonNull
  public final ImageView inlResponseResultIconImageView;

  @NonNull
  public final TextView inlResponseResultTextView;

  @NonNull
  public final Button inlSendButton;

  @NonNull
  public final TextView inlTitleTextView;

  private ItemNewsletterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView inlAcceptTermsTextView, @NonNull TextView inlDescriptionTextView,
      @NonNull TextView inlEmailValidationErrorTextView, @NonNull EditText inlInputEditText,
      @NonNull ImageView inlLogoImageView, @NonNull LinearLayout inlResponseResultContainer,
      @NonNull ImageView inlResponseResultIconImageView, @NonNull TextView inlResponseResultTextView,
      @NonNull Button inlSendButton, @NonNull TextView inlTitleTextView) {
    this.rootView = rootView;
    this.inlAcceptTermsTextView = inlAcceptTermsTextView;
    this.inlDescriptionTextView = inlDescriptionTextView;
    this.inlEmailValidationErrorTextView = inlEmailValidationErrorTextView;
    this.inlInputEditText = inlInputEditText;
    this.inlLogoImageView = inlLogoImageView;
    this.inlResponseResultContainer = inlResponseResultContainer;
    this.inlResponseResultIconImageView = inlResponseResultIconImageView;
    this.inlResponseResultTextView = inlResponseResultTextView;
    this.inlSendButton = inlSendButton;
    this.inlTitleTextView = inlTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the root's layout params. When
    // attachToParent is true the root is added afterwards, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.item_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsletterBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id variable is set to the id being searched, so a break leaves it
    // pointing at the missing view for the message built after the block.
    missingId: {
      id = R.id.inlAcceptTermsTextView;
      // findChildViewById looks only below rootView. If rootView is not a ViewGroup, this first
      // lookup already returns null and the error names inlAcceptTermsTextView.
      TextView inlAcceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlAcceptTermsTextView == null) {
        break missingId;
      }

      id = R.id.inlDescriptionTextView;
      TextView inlDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.inlEmailValidationErrorTextView;
      TextView inlEmailValidationErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlEmailValidationErrorTextView == null) {
        break missingId;
      }

      id = R.id.inlInputEditText;
      EditText inlInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inlInputEditText == null) {
        break missingId;
      }

      id = R.id.inlLogoImageView;
      ImageView inlLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlLogoImageView == null) {
        break missingId;
      }

      id = R.id.inlResponseResultContainer;
      LinearLayout inlResponseResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultContainer == null) {
        break missingId;
      }

      id = R.id.inlResponseResultIconImageView;
      ImageView inlResponseResultIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultIconImageView == null) {
        break missingId;
      }

      id = R.id.inlResponseResultTextView;
      TextView inlResponseResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultTextView == null) {
        break missingId;
      }

      id = R.id.inlSendButton;
      Button inlSendButton = ViewBindings.findChildViewById(rootView, id);
      if (inlSendButton == null) {
        break missingId;
      }

      id = R.id.inlTitleTextView;
      TextView inlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlTitleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a FrameLayout; all ten children
      // are known to be non-null at this point.
      return new ItemNewsletterBinding((FrameLayout) rootView, inlAcceptTermsTextView,
          inlDescriptionTextView, inlEmailValidationErrorTextView, inlInputEditText, inlLogoImageView,
          inlResponseResultContainer, inlResponseResultIconImageView, inlResponseResultTextView,
          inlSendButton, inlTitleTextView);
    }
    // Example: with inlSendButton absent, the first eight lookups succeed, the ninth breaks, and
    // the message ends with the resource name of inlSendButton in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
