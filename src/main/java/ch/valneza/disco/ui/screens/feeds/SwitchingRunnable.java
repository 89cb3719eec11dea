/*
 * Defers one of two calls until run(). Kind 0 lets FeedsFragment display a Resource, and any other
 * kind passes a Format to dispatcher.b.onVideoInputFormatChanged.
 */
package ch.valneza.disco.ui.screens.feeds;

import ch.valneza.unitysdk.data.repository.util.Resource;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

// Shared runnable that runs the body selected by kind with the given target and payload.
public final class SwitchingRunnable implements Runnable {
    /**
     * Only 0 is tested, so every other value runs the video branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchingRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                FeedsFragment.displayFeedsResource(
                        (FeedsFragment) target,
                        (Resource) payload
                );
                return;
            default:
                VideoRendererEventListener.EventDispatcher dispatcher =
                        (VideoRendererEventListener.EventDispatcher) target;
                // Target and payload are cast only here. A wrong pair throws ClassCastException on
                // whichever thread runs this, not where the runnable was built.
                dispatcher.b.onVideoInputFormatChanged((Format) payload);
        }
    }
}
