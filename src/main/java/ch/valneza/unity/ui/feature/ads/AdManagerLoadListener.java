/*
 * Holds the request arguments of one Ad Manager banner load. When the SDK reports the loaded
 * AdManagerAdView, it passes them with that view to UnityHybridAdView.forwardDfpBannerLoaded, so
 * the static handler gets back the context of the request it answers.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

import kotlin.jvm.functions.Function1;

public final class AdManagerLoadListener implements OnAdManagerAdViewLoadedListener {
    public final UnityHybridAdView adView;
    public final String adUnitId;
    public final Function1 callback;
    public final boolean forceReload;
    public final String placement;

    public AdManagerLoadListener(UnityHybridAdView unityHybridAdView, String adUnitId, String placement, Function1 callback, boolean forceReload) {
        this.adView = unityHybridAdView;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.callback = callback;
        this.forceReload = forceReload;
    }

    @Override // com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
    public final void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView) {
        // The loaded view is appended after the stored values, which keep the same order the
        // constructor took them in.
        UnityHybridAdView.forwardDfpBannerLoaded(this.adView, this.adUnitId, this.placement, this.callback, this.forceReload, adManagerAdView);
    }
}
