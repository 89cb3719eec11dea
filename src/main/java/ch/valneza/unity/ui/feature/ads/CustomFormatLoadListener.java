/*
 * Captures the arguments of one custom-format native ad request so that, when the SDK delivers the
 * NativeCustomFormatAd, UnityHybridAdView.forwardNativeAdLoaded receives both the ad and the
 * request it belongs to.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class CustomFormatLoadListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final UnityHybridAdView adView;
    public final String adUnitId;
    public final String assetName;
    public final Function3 callback;
    public final boolean enabled;
    public final Map.Entry entry;
    public final String formatId;

    public CustomFormatLoadListener(UnityHybridAdView unityHybridAdView, String adUnitId, String formatId, Map.Entry entry, String assetName, Function3 callback, boolean enabled) {
        this.adView = unityHybridAdView;
        this.adUnitId = adUnitId;
        this.formatId = formatId;
        this.entry = entry;
        this.assetName = assetName;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    public final void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd) {
        // Arguments follow the constructor's order, not the field declaration order, with the
        // loaded ad last. Reordering either side mixes up the three String values without a
        // compile error.
        UnityHybridAdView.forwardNativeAdLoaded(this.adView, this.adUnitId, this.formatId, this.entry, this.assetName, this.callback, this.enabled, nativeCustomFormatAd);
    }
}
