/*
 * Routes a click to one of three static handlers, chosen by the int given at construction, and
 * casts the stored target to the matching type. 0 goes to MenuFragment's back handler, 1 closes a
 * LocationPromptDialogFragment, and any other value goes to the slideshow's previous handler.
 */
package ch.valneza.disco.ui.screens.menu;

import android.view.View;

import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class MenuMultiClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public MenuMultiClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        if (i == 0) {
            MenuFragment.onBackClicked((MenuFragment) this.target, view);
        } else if (i == 1) {
            LocationPromptDialogFragment.onCloseClicked((LocationPromptDialogFragment) this.target, view);
        } else {
            // Every value other than 0 or 1 lands here, for example 2 or -1, so the target must
            // then be a SlideshowInArticleViewPager.
            SlideshowInArticleView.onPreviousClicked((SlideshowInArticleViewPager) this.target, view);
        }
    }
}
