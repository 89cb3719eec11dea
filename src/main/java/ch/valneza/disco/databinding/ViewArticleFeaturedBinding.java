/*
 * Wraps the inflated view_article_featured layout, whose root is a ConstraintLayout, in an
 * immutable holder with typed references to its bottom view and its keyword, lead and title text
 * views. inflate builds the tree and passes it to bind. bind resolves the four children by id and
 * throws with the first missing view's resource name, or else builds the holder.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewArticleFeaturedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View iaBottomView;

    @NonNull
    public final TextView iaKeywordTextView;

    @NonNull
    public final TextView iaLeadTextView;

    @NonNull
    public final TextView iaTitleTextView;

    /**
     * Only bind calls this, after all four lookups have succeeded, so no public field is null.
     */
    private ViewArticleFeaturedBinding(@NonNull ConstraintLayout rootView,
            @NonNull View iaBottomView, @NonNull TextView iaKeywordTextView,
            @NonNull TextView iaLeadTextView, @NonNull TextView iaTitleTextView) {
        this.rootView = rootView;
        this.iaBottomView = iaBottomView;
        this.iaKeywordTextView = iaKeywordTextView;
        this.iaLeadTextView = iaLeadTextView;
        this.iaTitleTextView = iaTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the root is always returned; it is added to parent only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_article_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleFeaturedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a run that
        // finds all four views reaches the return.
        missingId: {
            id = R.id.iaBottomView;
            View iaBottomView = ViewBindings.findChildViewById(rootView, id);
            if (iaBottomView == null) {
                break missingId;
            }

            // These ids share their names with those bound by ViewArticleBinding, but each lookup
            // searches only under this layout's rootView, so the two layouts do not interfere.
            id = R.id.iaKeywordTextView;
            TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
            if (iaKeywordTextView == null) {
                break missingId;
            }

            id = R.id.iaLeadTextView;
            TextView iaLeadTextView = ViewBindings.findChildViewById(rootView, id);
            if (iaLeadTextView == null) {
                break missingId;
            }

            id = R.id.iaTitleTextView;
            TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (iaTitleTextView == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root of the wrong type
            // fails here with ClassCastException.
            return new ViewArticleFeaturedBinding((ConstraintLayout) rootView, iaBottomView,
                    iaKeywordTextView, iaLeadTextView, iaTitleTextView);
        }
        // The id assigned last is the one whose lookup failed, so the error names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
