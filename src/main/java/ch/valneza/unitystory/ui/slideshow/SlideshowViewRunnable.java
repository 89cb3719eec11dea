/*
 * Runnable that later applies a stored int value to a stored view by calling
 * SlideshowInArticleView.applyToView.
 */
package ch.valneza.unitystory.ui.slideshow;

import android.view.View;

public final class SlideshowViewRunnable implements Runnable {
    public final View view;
    public final int value;

    public SlideshowViewRunnable(View view, int i) {
        this.view = view;
        this.value = i;
    }

    @Override
    public final void run() {
        // The value is passed first and the view second, the reverse of the constructor's order.
        SlideshowInArticleView.applyToView(this.value, this.view);
    }
}
