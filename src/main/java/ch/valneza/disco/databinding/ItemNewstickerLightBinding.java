/*
 * Binds the light newsticker item layout, whose ConstraintLayout root holds a FrameLayout
 * container and a RecyclerView, to typed fields. inflate builds the root and passes it to bind,
 * which looks up the two children by id and throws a NullPointerException naming the first one
 * missing.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNewstickerLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inlFakeViewContainer;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inlFrameLayout;

  @NonNull
  public final RecyclerView inlRecyclerView;

  private ItemNewstickerLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inlFakeViewContainer, @NonNull ConstraintLayout inlFrameLayout,
      @NonNull RecyclerView inlRecyclerView) {
    this.rootView = rootView;
    this.inlFakeViewContainer = inlFakeViewContainer;
    this.inlFrameLayout = inlFrameLayout;
    this.inlRecyclerView = inlRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstickerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstickerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_newsticker_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstickerLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inlFakeViewContainer;
      FrameLayout inlFakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlFakeViewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. This cast sits between the two lookups and does not touch id, so a missing
      // RecyclerView is still reported by its own id.
      ConstraintLayout inlFrameLayout = (ConstraintLayout) rootView;

      id = R.id.inlRecyclerView;
      RecyclerView inlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inlRecyclerView == null) {
        break missingId;
      }

      return new ItemNewstickerLightBinding((ConstraintLayout) rootView, inlFakeViewContainer,
          inlFrameLayout, inlRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
