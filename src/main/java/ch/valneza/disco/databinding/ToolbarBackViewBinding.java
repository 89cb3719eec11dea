/*
 * Wraps the inflated toolbar_back_view layout in an immutable holder with typed references to its
 * back button and its container. inflate builds the view tree and hands it to bind, which resolves
 * the child by id and fails with the missing view's resource name when the lookup comes back
 * empty.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ToolbarBackViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tbvBackButton;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * it up by id.
     */
    @NonNull
    public final RelativeLayout tbvContainerRelativeLayout;

    private ToolbarBackViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tbvBackButton,
            @NonNull RelativeLayout tbvContainerRelativeLayout) {
        this.rootView = rootView;
        this.tbvBackButton = tbvBackButton;
        this.tbvContainerRelativeLayout = tbvContainerRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while never attaching lets the inflater apply parent's layout params to
        // the root; attaching is done separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_back_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBackViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tbvBackButton;
            ImageView tbvBackButton = ViewBindings.findChildViewById(rootView, id);
            if (tbvBackButton == null) {
                break missingId;
            }

            RelativeLayout tbvContainerRelativeLayout = (RelativeLayout) rootView;

            return new ToolbarBackViewBinding((RelativeLayout) rootView, tbvBackButton,
                    tbvContainerRelativeLayout);
        }
        // The name comes from the id assigned last, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
