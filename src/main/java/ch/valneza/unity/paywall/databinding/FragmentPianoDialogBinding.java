/*
 * Wraps the fragment_piano_dialog layout, whose root is a WebView, and exposes that view both
 * through getRoot and through the public webView field. inflate builds the view and passes it to
 * bind, which checks it for null and casts it.
 */
package ch.valneza.unity.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unity.paywall.R;

/**
 * A view binding for the {@link R.layout#fragment_piano_dialog fragment_piano_dialog layout}.
 */
public final class FragmentPianoDialogBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentPianoDialogBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPianoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPianoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the container binding, inflating detached and then calling addView makes the returned
    // root the WebView, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_piano_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPianoDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the web view.
    WebView webView = (WebView) rootView;

    // Both fields point at one object, so any change made through webView also shows through
    // getRoot.
    return new FragmentPianoDialogBinding((WebView) rootView, webView);
  }
}
