/*
 * Runnable that carries a target object and an int tag. When run, it casts the target to the class
 * the tag implies and calls into it.
 */
package ch.valneza.unitystory.ui.slideshow;

import com.github.chrisbanes.photoview.PhotoView;

import tv.melsadex.android.exoplayer2.offline.DownloadService;

public final class SlideshowDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Arguments are target first, then type. The type must match the target's class, or run()
     * throws ClassCastException.
     */
    public SlideshowDispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Shared runnable: the type selects which target callback runs.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 expects a PhotoView target and resets its scale through
                // CircularPagerHelper.
                CircularPagerHelper.resetPhotoScale((PhotoView) this.target);
                return;
            // Every type other than 0 lands here, not just 1, so the target must then be a
            // DownloadService.b_2.
            default:
                DownloadService.b_2 dispatchWorkRunnable = (DownloadService.b_2) this.target;
                dispatchWorkRunnable.a();
                return;
        }
    }
}
