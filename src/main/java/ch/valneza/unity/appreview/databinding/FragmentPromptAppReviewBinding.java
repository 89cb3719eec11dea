/*
 * Binds the views of the app review prompt layout, whose root is a FrameLayout, to typed fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only if all are present. The first missing
 * view stops the lookups and raises a NullPointerException naming its resource. The panel field is
 * the root view itself, not a looked-up child.
 */
package ch.valneza.unity.appreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.appreview.R;

public final class FragmentPromptAppReviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button fpActionButton;

    @NonNull
    public final TextView fpAppReviewBoardDescription;

    @NonNull
    public final TextView fpAppReviewBoardTitle;

    @NonNull
    public final TextView fpAppReviewFeedbackDescription;

    @NonNull
    public final ImageView fpAppReviewImageView;

    @NonNull
    public final TextView fpAppReviewRateEmailPageTitle;

    @NonNull
    public final TextView fpAppReviewRatePageDescription;

    @NonNull
    public final TextView fpAppReviewRatePageTitle;

    @NonNull
    public final LinearLayout fpAppReviewState1;

    @NonNull
    public final LinearLayout fpAppReviewState2;

    @NonNull
    public final LinearLayout fpAppReviewState3;

    @NonNull
    public final TextView fpCloseButton;

    @NonNull
    public final ImageView fpCloseImageView;

    /**
     * Not looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final FrameLayout panel;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private FragmentPromptAppReviewBinding(@NonNull FrameLayout rootView, @NonNull Button fpActionButton,
            @NonNull TextView fpAppReviewBoardDescription, @NonNull TextView fpAppReviewBoardTitle,
            @NonNull TextView fpAppReviewFeedbackDescription, @NonNull ImageView fpAppReviewImageView,
            @NonNull TextView fpAppReviewRateEmailPageTitle,
            @NonNull TextView fpAppReviewRatePageDescription, @NonNull TextView fpAppReviewRatePageTitle,
            @NonNull LinearLayout fpAppReviewState1, @NonNull LinearLayout fpAppReviewState2,
            @NonNull LinearLayout fpAppReviewState3, @NonNull TextView fpCloseButton,
            @NonNull ImageView fpCloseImageView, @NonNull FrameLayout panel) {
        this.rootView = rootView;
        this.fpActionButton = fpActionButton;
        this.fpAppReviewBoardDescription = fpAppReviewBoardDescription;
        this.fpAppReviewBoardTitle = fpAppReviewBoardTitle;
        this.fpAppReviewFeedbackDescription = fpAppReviewFeedbackDescription;
        this.fpAppReviewImageView = fpAppReviewImageView;
        this.fpAppReviewRateEmailPageTitle = fpAppReviewRateEmailPageTitle;
        this.fpAppReviewRatePageDescription = fpAppReviewRatePageDescription;
        this.fpAppReviewRatePageTitle = fpAppReviewRatePageTitle;
        this.fpAppReviewState1 = fpAppReviewState1;
        this.fpAppReviewState2 = fpAppReviewState2;
        this.fpAppReviewState3 = fpAppReviewState3;
        this.fpCloseButton = fpCloseButton;
        this.fpCloseImageView = fpCloseImageView;
        this.panel = panel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root afterwards when asked;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_prompt_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromptAppReviewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Any break leaves this block, skipping the return and reaching the exception below.
        missingId: {
            id = R.id.fpActionButton;
            // Searches the descendants of rootView for the id; a null result means the layout
            // lacks that view.
            Button fpActionButton = ViewBindings.findChildViewById(rootView, id);
            if (fpActionButton == null) {
                break missingId;
            }

            id = R.id.fpAppReviewBoardDescription;
            TextView fpAppReviewBoardDescription = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewBoardDescription == null) {
                break missingId;
            }

            id = R.id.fpAppReviewBoardTitle;
            TextView fpAppReviewBoardTitle = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewBoardTitle == null) {
                break missingId;
            }

            id = R.id.fpAppReviewFeedbackDescription;
            TextView fpAppReviewFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewFeedbackDescription == null) {
                break missingId;
            }

            id = R.id.fpAppReviewImageView;
            ImageView fpAppReviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewImageView == null) {
                break missingId;
            }

            id = R.id.fpAppReviewRateEmailPageTitle;
            TextView fpAppReviewRateEmailPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewRateEmailPageTitle == null) {
                break missingId;
            }

            id = R.id.fpAppReviewRatePageDescription;
            TextView fpAppReviewRatePageDescription = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewRatePageDescription == null) {
                break missingId;
            }

            id = R.id.fpAppReviewRatePageTitle;
            TextView fpAppReviewRatePageTitle = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewRatePageTitle == null) {
                break missingId;
            }

            id = R.id.fpAppReviewState1;
            LinearLayout fpAppReviewState1 = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewState1 == null) {
                break missingId;
            }

            id = R.id.fpAppReviewState2;
            LinearLayout fpAppReviewState2 = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewState2 == null) {
                break missingId;
            }

            id = R.id.fpAppReviewState3;
            LinearLayout fpAppReviewState3 = ViewBindings.findChildViewById(rootView, id);
            if (fpAppReviewState3 == null) {
                break missingId;
            }

            id = R.id.fpCloseButton;
            TextView fpCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (fpCloseButton == null) {
                break missingId;
            }

            id = R.id.fpCloseImageView;
            ImageView fpCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (fpCloseImageView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a root of another type throws ClassCastException
            // here instead of the missing-view error.
            FrameLayout panel = (FrameLayout) rootView;

            return new FragmentPromptAppReviewBinding((FrameLayout) rootView, fpActionButton,
                    fpAppReviewBoardDescription, fpAppReviewBoardTitle, fpAppReviewFeedbackDescription,
                    fpAppReviewImageView, fpAppReviewRateEmailPageTitle, fpAppReviewRatePageDescription,
                    fpAppReviewRatePageTitle, fpAppReviewState1, fpAppReviewState2, fpAppReviewState3,
                    fpCloseButton, fpCloseImageView, panel);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
