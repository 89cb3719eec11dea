/*
 * Binds the unity_story_inline_video_player layout: a ConstraintLayout root holding caption and
 * duration texts, a play button, a thumbnail, a player FrameLayout and a panel of ad buttons.
 * inflate creates the layout and passes the root to bind. bind resolves each child in order, wraps
 * the ad panel in its own UnityStoryInlineVideoAdsButtonsBinding, and either returns a complete
 * binding or throws. The root is exposed twice, through getRoot and through usivpPlayerRootPanel.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

public final class UnityStoryInlineVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own getRoot gives the panel view found under the
   * usivapAdButtonsPanel ID.
   */
  @NonNull
  public final UnityStoryInlineVideoAdsButtonsBinding usivapAdButtonsPanel;

  @NonNull
  public final TextView usivpCaption;

  @NonNull
  public final TextView usivpCaptionData;

  @NonNull
  public final TextView usivpCaptionTitle;

  @NonNull
  public final TextView usivpDurationTextView;

  @NonNull
  public final ImageView usivpPlayButton;

  @NonNull
  public final FrameLayout usivpPlayerPanel;

  /**
   * Same object as rootView; bind sets it from the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout usivpPlayerRootPanel;

  @NonNull
  public final ImageView usivpThumbnailImageView;

  private UnityStoryInlineVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnityStoryInlineVideoAdsButtonsBinding usivapAdButtonsPanel,
      @NonNull TextView usivpCaption, @NonNull TextView usivpCaptionData,
      @NonNull TextView usivpCaptionTitle, @NonNull TextView usivpDurationTextView,
      @NonNull ImageView usivpPlayButton, @NonNull FrameLayout usivpPlayerPanel,
      @NonNull ConstraintLayout usivpPlayerRootPanel, @NonNull ImageView usivpThumbnailImageView) {
    this.rootView = rootView;
    this.usivapAdButtonsPanel = usivapAdButtonsPanel;
    this.usivpCaption = usivpCaption;
    this.usivpCaptionData = usivpCaptionData;
    this.usivpCaptionTitle = usivpCaptionTitle;
    this.usivpDurationTextView = usivpDurationTextView;
    this.usivpPlayButton = usivpPlayButton;
    this.usivpPlayerPanel = usivpPlayerPanel;
    this.usivpPlayerRootPanel = usivpPlayerRootPanel;
    this.usivpThumbnailImageView = usivpThumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes this addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.unity_story_inline_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryInlineVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.usivapAdButtonsPanel;
      // Typed as plain View because it is only handed on to the nested bind, which performs the
      // cast to ConstraintLayout.
      View usivapAdButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (usivapAdButtonsPanel == null) {
        break missingId;
      }
      // The nested bind throws on its own failures. A missing mute or play image therefore ends
      // binding here with a message naming that inner ID, and the lookups below never run.
      UnityStoryInlineVideoAdsButtonsBinding binding_usivapAdButtonsPanel = UnityStoryInlineVideoAdsButtonsBinding.bind(usivapAdButtonsPanel);

      id = R.id.usivpCaption;
      TextView usivpCaption = ViewBindings.findChildViewById(rootView, id);
      if (usivpCaption == null) {
        break missingId;
      }

      id = R.id.usivpCaptionData;
      TextView usivpCaptionData = ViewBindings.findChildViewById(rootView, id);
      if (usivpCaptionData == null) {
        break missingId;
      }

      id = R.id.usivpCaptionTitle;
      TextView usivpCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (usivpCaptionTitle == null) {
        break missingId;
      }

      id = R.id.usivpDurationTextView;
      TextView usivpDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (usivpDurationTextView == null) {
        break missingId;
      }

      id = R.id.usivpPlayButton;
      ImageView usivpPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (usivpPlayButton == null) {
        break missingId;
      }

      id = R.id.usivpPlayerPanel;
      FrameLayout usivpPlayerPanel = ViewBindings.findChildViewById(rootView, id);
      if (usivpPlayerPanel == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root cannot be found by ID. It is
      // taken by casting rootView instead, which fails with a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout usivpPlayerRootPanel = (ConstraintLayout) rootView;

      id = R.id.usivpThumbnailImageView;
      ImageView usivpThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (usivpThumbnailImageView == null) {
        break missingId;
      }

      return new UnityStoryInlineVideoPlayerBinding((ConstraintLayout) rootView,
          binding_usivapAdButtonsPanel, usivpCaption, usivpCaptionData, usivpCaptionTitle,
          usivpDurationTextView, usivpPlayButton, usivpPlayerPanel, usivpPlayerRootPanel,
          usivpThumbnailImageView);
    }
    // Reached only on a miss in this method's own lookups, never on a failure in the nested bind,
    // which throws its own exception directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
