/*
 * Runnable that invokes one of three static handlers on its target, chosen by switching_field.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import ch.valneza.unity.piano.ui.PianoContainerFragment;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

// Shared runnable; switching_field selects which callback is run on the target.
public final class SwitchingRunnable implements Runnable {
    public final Object target;
    public final int switching_field;

    public SwitchingRunnable(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        Object obj = this.target;
        // 0 runs the push prompt layout handler, 1 the tablet layout handler, and every other
        // value the ad-started handler. A selector of 5 therefore still reaches UnityBbwAdView and
        // needs that type as its target.
        switch (i) {
            case 0:
                PushPromptFragment.onPromptLayoutReady((PushPromptFragment) obj);
                return;
            case 1:
                PianoContainerFragment.applyTabletLayout(((PianoContainerFragment) obj));
                return;
            default:
                UnityBbwAdView.runAdStarted((UnityBbwAdView) obj);
                return;
        }
    }
}
