/*
 * Wraps the inflated view_article layout, whose root is a ConstraintLayout, in an immutable holder
 * with typed references to its image, media icon, barrier, bottom view and three text views.
 * inflate builds the tree and passes it to bind. bind resolves seven children by id in a fixed
 * order and stops at the first missing one. It throws with that view's resource name, or else
 * fills the private constructor in one step so no partial binding exists.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ViewArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ArticleFocusImageView is the app's own widget; the view with this id must be declared as
     * that class or the lookup's assignment fails with a cast error.
     */
    @NonNull
    public final ArticleFocusImageView iaArticleImageView;

    @NonNull
    public final ImageView iaArticleMediaContentImageView;

    /**
     * A Barrier is a ConstraintLayout helper, but bind resolves it by id like any other child, so
     * it must be present in the layout.
     */
    @NonNull
    public final Barrier iaBottomBarrier;

    @NonNull
    public final View iaBottomView;

    @NonNull
    public final TextView iaKeywordTextView;

    @NonNull
    public final TextView iaLeadTextView;

    @NonNull
    public final TextView iaTitleTextView;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ViewArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArticleFocusImageView iaArticleImageView,
            @NonNull ImageView iaArticleMediaContentImageView, @NonNull Barrier iaBottomBarrier,
            @NonNull View iaBottomView, @NonNull TextView iaKeywordTextView,
            @NonNull TextView iaLeadTextView, @NonNull TextView iaTitleTextView) {
        this.rootView = rootView;
        this.iaArticleImageView = iaArticleImageView;
        this.iaArticleMediaContentImageView = iaArticleMediaContentImageView;
        this.iaBottomBarrier = iaBottomBarrier;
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
    public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.view_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. For example, if
        // iaBottomBarrier (third) and iaTitleTextView (seventh) are both absent, the error names
        // iaBottomBarrier.
        missingId: {
            id = R.id.iaArticleImageView;
            // The result type is inferred from the variable, so a view with this id but another
            // class fails with ClassCastException rather than the missing-view error.
            ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
            if (iaArticleImageView == null) {
                break missingId;
            }

            id = R.id.iaArticleMediaContentImageView;
            ImageView iaArticleMediaContentImageView = ViewBindings.findChildViewById(rootView, id);
            if (iaArticleMediaContentImageView == null) {
                break missingId;
            }

            id = R.id.iaBottomBarrier;
            Barrier iaBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iaBottomBarrier == null) {
                break missingId;
            }

            // This field is typed as a plain View, so any view class with this id is accepted.
            id = R.id.iaBottomView;
            View iaBottomView = ViewBindings.findChildViewById(rootView, id);
            if (iaBottomView == null) {
                break missingId;
            }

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

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // ConstraintLayout fails here.
            return new ViewArticleBinding((ConstraintLayout) rootView, iaArticleImageView,
                    iaArticleMediaContentImageView, iaBottomBarrier, iaBottomView, iaKeywordTextView,
                    iaLeadTextView, iaTitleTextView);
        }
        // The id assigned last is the failed one, and getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
