/*
 * Binds the item_related_articles_container layout, whose root is a RecyclerView that is also
 * exposed as iracRecyclerView. Both inflate overloads funnel into bind, which checks the root for
 * null and casts it. A root of any other type makes that cast throw ClassCastException.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemRelatedArticlesContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView iracRecyclerView;

  private ItemRelatedArticlesContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView iracRecyclerView) {
    this.rootView = rootView;
    this.iracRecyclerView = iracRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, so the container that later receives the view applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_articles_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null succeeds in Java, and without it a null root
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView iracRecyclerView = (RecyclerView) rootView;

    return new ItemRelatedArticlesContainerBinding((RecyclerView) rootView, iracRecyclerView);
  }
}
