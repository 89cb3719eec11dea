/*
 * Packs a call, a target and a payload into a Runnable so the call can run later; the selector
 * field picks which of three calls run makes.
 */
package ch.valneza.disco.ui.screens.main;

import ch.valneza.disco.databinding.FragmentMainBinding;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

import tv.melsadex.android.exoplayer2.audio.AudioRendererEventListener;
import tv.melsadex.android.exoplayer2.util.Util;

/** Runs one of several deferred calls, chosen by the selector, on a target with a payload. */
public final class DeferredCallRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DeferredCallRunnable(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Its expected type depends on the selector: FragmentMainBinding for 0, String for 1, and
     * Exception for any other value.
     */
    public final Object payload;

    @Override
    public final void run() {
        int selector = this.selector;
        Object payload = this.payload;
        Object target = this.target;
        // Targets and payloads are cast without checks, so a pair that does not fit the selector
        // fails with a ClassCastException only when run executes; for example, selector 1 with an
        // Integer payload fails at the String cast.
        switch (selector) {
            case 0:
                MainFragment.attachSearchBackListener((MainFragment) target, (FragmentMainBinding) payload);
                return;
            case 1:
                StoryDetailsJSObject.dispatchArticleLinkImpressionUrl((StoryDetailsJSObject) target, (String) payload);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                Exception exc = (Exception) payload;
                Util.castNonNull(eventDispatcher.listener).onAudioCodecError(exc);
                return;
        }
    }
}
