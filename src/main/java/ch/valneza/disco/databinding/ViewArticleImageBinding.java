/*
 * Wraps the inflated view_article_image layout, whose root is a ConstraintLayout, in an immutable
 * holder with typed references to the article image, the media and type icons and the top
 * gradient. The root is also exposed as the image container. inflate builds the tree and passes it
 * to bind. bind resolves the children by id in a fixed order and throws with the first missing
 * view's resource name, or else builds the holder.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ViewArticleImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ArticleFocusImageView is the app's own widget; the view with this id must be declared as
     * that class, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final ArticleFocusImageView iaArticleImageView;

    /**
     * This is the same object as rootView, because bind casts the root for it instead of looking
     * it up by id.
     */
    @NonNull
    public final ConstraintLayout iaArticleImageViewContainer;

    @NonNull
    public final ImageView iaArticleMediaContentImageView;

    @NonNull
    public final View iaTopGradient;

    @NonNull
    public final ImageView iaTypeIconImageView;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ViewArticleImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArticleFocusImageView iaArticleImageView,
            @NonNull ConstraintLayout iaArticleImageViewContainer,
            @NonNull ImageView iaArticleMediaContentImageView, @NonNull View iaTopGradient,
            @NonNull ImageView iaTypeIconImageView) {
        this.rootView = rootView;
        this.iaArticleImageView = iaArticleImageView;
        this.iaArticleImageViewContainer = iaArticleImageViewContainer;
        this.iaArticleMediaContentImageView = iaArticleMediaContentImageView;
        this.iaTopGradient = iaTopGradient;
        this.iaTypeIconImageView = iaTypeIconImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; when attachToParent is true it is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_article_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. For example, if
        // iaTopGradient (third lookup) and iaTypeIconImageView (fourth) are both absent, only
        // iaTopGradient is named.
        missingId: {
            id = R.id.iaArticleImageView;
            ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
            if (iaArticleImageView == null) {
                break missingId;
            }

            // This cast runs after the first lookup, so a root that contains the image but is not
            // a ConstraintLayout fails here with ClassCastException before the other ids are
            // checked.
            ConstraintLayout iaArticleImageViewContainer = (ConstraintLayout) rootView;

            id = R.id.iaArticleMediaContentImageView;
            ImageView iaArticleMediaContentImageView = ViewBindings.findChildViewById(rootView, id);
            if (iaArticleMediaContentImageView == null) {
                break missingId;
            }

            id = R.id.iaTopGradient;
            // This field is typed as a plain View, so any view class with this id is accepted.
            View iaTopGradient = ViewBindings.findChildViewById(rootView, id);
            if (iaTopGradient == null) {
                break missingId;
            }

            id = R.id.iaTypeIconImageView;
            ImageView iaTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iaTypeIconImageView == null) {
                break missingId;
            }

            return new ViewArticleImageBinding((ConstraintLayout) rootView, iaArticleImageView,
                    iaArticleImageViewContainer, iaArticleMediaContentImageView, iaTopGradient,
                    iaTypeIconImageView);
        }
        // The id assigned last is the failed one; getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
