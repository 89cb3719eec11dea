/*
 * Binds the network state item layout, a LinearLayout root with an error message, a progress bar
 * and a retry button, to typed fields. inflate inflates the layout and passes its root to bind,
 * which finds the three children by id and throws if any is missing.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insErrorMsg;

  @NonNull
  public final ProgressBar insProgressBar;

  @NonNull
  public final Button insRetryButton;

  private ItemNetworkStateBinding(@NonNull LinearLayout rootView, @NonNull TextView insErrorMsg,
      @NonNull ProgressBar insProgressBar, @NonNull Button insRetryButton) {
    this.rootView = rootView;
    this.insErrorMsg = insErrorMsg;
    this.insProgressBar = insProgressBar;
    this.insRetryButton = insRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the exception after the block can name the missing
      // view. Lookups run in the order error message, progress bar, retry button.
      id = R.id.insErrorMsg;
      TextView insErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (insErrorMsg == null) {
        break missingId;
      }

      id = R.id.insProgressBar;
      ProgressBar insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }

      id = R.id.insRetryButton;
      Button insRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (insRetryButton == null) {
        break missingId;
      }

      return new ItemNetworkStateBinding((LinearLayout) rootView, insErrorMsg, insProgressBar,
          insRetryButton);
    }
    // If only insRetryButton is missing, the first two lookups pass and the message reports the
    // resource name of insRetryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
