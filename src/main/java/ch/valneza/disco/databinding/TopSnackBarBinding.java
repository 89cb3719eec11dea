/*
 * Wraps the inflated top_snack_bar layout, whose root is a FrameLayout, in an immutable holder
 * with typed references to its close icon, title and subtitle. inflate builds the tree and passes
 * it to bind, which resolves the three children by id and throws with the first missing view's
 * resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class TopSnackBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tsbCloseImageView;

    @NonNull
    public final TextView tsbSubTitleTextView;

    @NonNull
    public final TextView tsbTitleTextView;

    /**
     * Only bind calls this, after all three lookups have succeeded, so the public fields are never
     * null.
     */
    private TopSnackBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView tsbCloseImageView,
            @NonNull TextView tsbSubTitleTextView, @NonNull TextView tsbTitleTextView) {
        this.rootView = rootView;
        this.tsbCloseImageView = tsbCloseImageView;
        this.tsbSubTitleTextView = tsbSubTitleTextView;
        this.tsbTitleTextView = tsbTitleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopSnackBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so the root is always returned; it is added
        // to parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.top_snack_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopSnackBarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The lookup order is close icon, subtitle, then title; if both the close icon and the
        // title are missing, only the close icon is reported.
        missingId: {
            id = R.id.tsbCloseImageView;
            ImageView tsbCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (tsbCloseImageView == null) {
                break missingId;
            }

            id = R.id.tsbSubTitleTextView;
            TextView tsbSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tsbSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.tsbTitleTextView;
            TextView tsbTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tsbTitleTextView == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root of the wrong type
            // fails here with ClassCastException.
            return new TopSnackBarBinding((FrameLayout) rootView, tsbCloseImageView,
                    tsbSubTitleTextView, tsbTitleTextView);
        }
        // The id assigned last is the one whose lookup failed, so its resource name is the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
