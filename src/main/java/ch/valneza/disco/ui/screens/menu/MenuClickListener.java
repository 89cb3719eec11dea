/*
 * Sends a view click to one of two static handlers, chosen by the int given at construction. A
 * value of 0 calls MenuFragment's app logo handler, and any other value calls the slideshow's next
 * handler.
 */
package ch.valneza.disco.ui.screens.menu;

import android.view.View;

import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

public final class MenuClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public MenuClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        if (i == 0) {
            MenuFragment.onAppLogoClicked2((MenuFragment) this.target, view);
        } else {
            // In this branch the target must be a SlideshowInArticleViewPager, because the
            // SlideshowInArticleView handler takes that type. Any other target throws
            // ClassCastException on click.
            SlideshowInArticleView.onNextClicked((SlideshowInArticleViewPager) this.target, view);
        }
    }
}
