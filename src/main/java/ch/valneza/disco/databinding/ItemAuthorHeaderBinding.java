/*
 * Gives typed, non-null access to the four children of the item_author_header layout. inflate
 * builds the tree and hands the root to bind, which finds each child by ID in order and then calls
 * the private constructor. A missing child ends bind with a NullPointerException naming its ID,
 * and the root must be a ConstraintLayout.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemAuthorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iahAuthorBioDescriptionTextView;

  @NonNull
  public final CardView iahAuthorCardContainer;

  @NonNull
  public final TextView iahAuthorHashCodeTextView;

  /**
   * An app widget type rather than a platform one. The typed lookup in bind throws
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final ArticleFocusImageView iahAuthorImageView;

  private ItemAuthorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iahAuthorBioDescriptionTextView, @NonNull CardView iahAuthorCardContainer,
      @NonNull TextView iahAuthorHashCodeTextView,
      @NonNull ArticleFocusImageView iahAuthorImageView) {
    this.rootView = rootView;
    this.iahAuthorBioDescriptionTextView = iahAuthorBioDescriptionTextView;
    this.iahAuthorCardContainer = iahAuthorCardContainer;
    this.iahAuthorHashCodeTextView = iahAuthorHashCodeTextView;
    this.iahAuthorImageView = iahAuthorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and use parent only for layout params. The
    // root is added manually when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID can be reported.
    int id;
    // With four lookups, the reported ID is the first absent one. If only iahAuthorImageView is
    // missing, three lookups succeed and id equals R.id.iahAuthorImageView at the break.
    missingId: {
      id = R.id.iahAuthorBioDescriptionTextView;
      TextView iahAuthorBioDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (iahAuthorBioDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.iahAuthorCardContainer;
      CardView iahAuthorCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iahAuthorCardContainer == null) {
        break missingId;
      }

      id = R.id.iahAuthorHashCodeTextView;
      TextView iahAuthorHashCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (iahAuthorHashCodeTextView == null) {
        break missingId;
      }

      id = R.id.iahAuthorImageView;
      ArticleFocusImageView iahAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (iahAuthorImageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Nothing is wrapped in a nested binding here, so
      // the constructor receives the found views as they are.
      return new ItemAuthorHeaderBinding((ConstraintLayout) rootView,
          iahAuthorBioDescriptionTextView, iahAuthorCardContainer, iahAuthorHashCodeTextView,
          iahAuthorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
