/*
 * Lets one Observer class serve two unrelated callbacks: kind decides whether a changed value goes
 * to SearchFragment.onSearchResults or to UnityHybridAdView.forwardAdTimerText, with target
 * receiving the call.
 */
package ch.valneza.disco.ui.screens.search;

import androidx.lifecycle.Observer;

import ch.valneza.unity.ui.feature.ads.UnityHybridAdView;

import kotlin.Pair;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0:
                SearchFragment.onSearchResults(
                        (SearchFragment) target,
                        (Pair) arg);
                break;
            // Every kind other than 0 lands here, so target must be a UnityHybridAdView and each
            // value a String, or the casts throw ClassCastException.
            default:
                UnityHybridAdView.forwardAdTimerText(
                        (UnityHybridAdView) target,
                        (String) arg);
                break;
        }
    }
}
