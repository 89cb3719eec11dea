/*
 * Wraps the inflated toolbar_view layout, whose root is an AppBarLayout, in an immutable holder
 * with typed references to its fifteen named children. Either inflate overload builds the tree and
 * passes it to bind. bind casts the root, then resolves each child by id in a fixed order and
 * stops at the first one that is absent. On success it passes every reference to the private
 * constructor, so a caller never sees a partly filled binding. On failure it throws with that
 * view's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.main.widgets.CustomTabLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarViewBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root instead of looking it up by
     * id, so there is no separate app bar child.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Barrier navigationLogoBarrier;

    @NonNull
    public final ImageView tvBackButton;

    @NonNull
    public final TextView tvCategoryNameTextView;

    @NonNull
    public final ImageView tvHomeImageView;

    @NonNull
    public final View tvHomeSeparatorView;

    @NonNull
    public final ImageView tvLogoImageView;

    @NonNull
    public final ImageView tvMenuImageView;

    @NonNull
    public final ImageView tvMyAccountImageView;

    @NonNull
    public final ImageView tvSearchBackImageView;

    @NonNull
    public final ImageView tvSearchCloseImageView;

    @NonNull
    public final RelativeLayout tvSearchContainer;

    @NonNull
    public final EditText tvSearchEditText;

    @NonNull
    public final LinearLayout tvTabContainer;

    @NonNull
    public final CustomTabLayout tvTabs;

    @NonNull
    public final TextView tvTotalHipsTextView;

    /**
     * The constructor is only called from bind, after every lookup has returned non-null, so each
     * public field is non-null for the binding's whole life.
     */
    private ToolbarViewBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Barrier navigationLogoBarrier, @NonNull ImageView tvBackButton,
            @NonNull TextView tvCategoryNameTextView, @NonNull ImageView tvHomeImageView,
            @NonNull View tvHomeSeparatorView, @NonNull ImageView tvLogoImageView,
            @NonNull ImageView tvMenuImageView, @NonNull ImageView tvMyAccountImageView,
            @NonNull ImageView tvSearchBackImageView, @NonNull ImageView tvSearchCloseImageView,
            @NonNull RelativeLayout tvSearchContainer, @NonNull EditText tvSearchEditText,
            @NonNull LinearLayout tvTabContainer, @NonNull CustomTabLayout tvTabs,
            @NonNull TextView tvTotalHipsTextView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.navigationLogoBarrier = navigationLogoBarrier;
        this.tvBackButton = tvBackButton;
        this.tvCategoryNameTextView = tvCategoryNameTextView;
        this.tvHomeImageView = tvHomeImageView;
        this.tvHomeSeparatorView = tvHomeSeparatorView;
        this.tvLogoImageView = tvLogoImageView;
        this.tvMenuImageView = tvMenuImageView;
        this.tvMyAccountImageView = tvMyAccountImageView;
        this.tvSearchBackImageView = tvSearchBackImageView;
        this.tvSearchCloseImageView = tvSearchCloseImageView;
        this.tvSearchContainer = tvSearchContainer;
        this.tvSearchEditText = tvSearchEditText;
        this.tvTabContainer = tvTabContainer;
        this.tvTabs = tvTabs;
        this.tvTotalHipsTextView = tvTotalHipsTextView;
    }

    /**
     * This is the view to hand to setContentView or to a container, since every bound field is a
     * descendant of it.
     */
    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the root view is always returned; when attachToParent
        // is true it is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.toolbar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a lookup
        // run that finds every view reaches the return inside it.
        missingId: {
            // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
            // ClassCastException before any id is checked.
            AppBarLayout appBar = (AppBarLayout) rootView;

            // Lookups run in a fixed order and the first missing view ends the search. For
            // example, if tvHomeImageView (checked fourth) and tvTabs (checked fourteenth) are
            // both absent, only tvHomeImageView is named in the error.
            id = R.id.navigation_logo_barrier;
            // The result type is inferred from the variable, so a view that has this id but a
            // different class fails with ClassCastException on assignment, not with the
            // missing-view error.
            Barrier navigationLogoBarrier = ViewBindings.findChildViewById(rootView, id);
            if (navigationLogoBarrier == null) {
                break missingId;
            }

            id = R.id.tvBackButton;
            ImageView tvBackButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBackButton == null) {
                break missingId;
            }

            id = R.id.tvCategoryNameTextView;
            TextView tvCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryNameTextView == null) {
                break missingId;
            }

            id = R.id.tvHomeImageView;
            ImageView tvHomeImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeImageView == null) {
                break missingId;
            }

            // This field is typed as a plain View, so any view class carrying this id is accepted.
            id = R.id.tvHomeSeparatorView;
            View tvHomeSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSeparatorView == null) {
                break missingId;
            }

            id = R.id.tvLogoImageView;
            ImageView tvLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoImageView == null) {
                break missingId;
            }

            id = R.id.tvMenuImageView;
            ImageView tvMenuImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuImageView == null) {
                break missingId;
            }

            id = R.id.tvMyAccountImageView;
            ImageView tvMyAccountImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccountImageView == null) {
                break missingId;
            }

            id = R.id.tvSearchBackImageView;
            ImageView tvSearchBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchBackImageView == null) {
                break missingId;
            }

            id = R.id.tvSearchCloseImageView;
            ImageView tvSearchCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCloseImageView == null) {
                break missingId;
            }

            id = R.id.tvSearchContainer;
            RelativeLayout tvSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchContainer == null) {
                break missingId;
            }

            id = R.id.tvSearchEditText;
            EditText tvSearchEditText = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEditText == null) {
                break missingId;
            }

            id = R.id.tvTabContainer;
            LinearLayout tvTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvTabContainer == null) {
                break missingId;
            }

            // CustomTabLayout is the app's own widget class; the layout must declare that class
            // for this id, or the assignment fails with a cast error.
            id = R.id.tvTabs;
            CustomTabLayout tvTabs = ViewBindings.findChildViewById(rootView, id);
            if (tvTabs == null) {
                break missingId;
            }

            id = R.id.tvTotalHipsTextView;
            TextView tvTotalHipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalHipsTextView == null) {
                break missingId;
            }

            // Arguments are positional and many share the type ImageView, so reordering them here
            // or in the constructor would still compile but would bind the fields to the wrong
            // views.
            return new ToolbarViewBinding((AppBarLayout) rootView, appBar, navigationLogoBarrier,
                    tvBackButton, tvCategoryNameTextView, tvHomeImageView, tvHomeSeparatorView,
                    tvLogoImageView, tvMenuImageView, tvMyAccountImageView, tvSearchBackImageView,
                    tvSearchCloseImageView, tvSearchContainer, tvSearchEditText, tvTabContainer,
                    tvTabs, tvTotalHipsTextView);
        }
        // getResourceName returns the full package:type/entry name for the failed id, so the
        // message identifies the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
