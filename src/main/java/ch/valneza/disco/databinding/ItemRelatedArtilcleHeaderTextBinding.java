/*
 * Binds the item_related_artilcle_header_text layout, whose root TextView is the only view and is
 * exposed as iahtRelatedArticlesCaption. Either inflate overload inflates the layout and passes
 * the result to bind, which rejects a null root and casts it. Both fields therefore always point
 * at one view.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemRelatedArtilcleHeaderTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, so setting text here changes the root itself.
   */
  @NonNull
  public final TextView iahtRelatedArticlesCaption;

  private ItemRelatedArtilcleHeaderTextBinding(@NonNull TextView rootView,
      @NonNull TextView iahtRelatedArticlesCaption) {
    this.rootView = rootView;
    this.iahtRelatedArticlesCaption = iahtRelatedArticlesCaption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_artilcle_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a TextView, for instance when bind is
    // called on a view from another layout.
    TextView iahtRelatedArticlesCaption = (TextView) rootView;

    return new ItemRelatedArtilcleHeaderTextBinding((TextView) rootView,
        iahtRelatedArticlesCaption);
  }
}
