/*
 * Ad views get their dependencies through one top-level inject function per view type. Each call
 * builds a new ad component on top of the base component, which it reaches through the activity
 * behind the view's context. Because each call builds its own component, scoped objects are not
 * shared between views.
 */
package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getUnityBaseComponent
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView

/**
 * Overload resolution uses the static argument type. That selects the component's inject method
 * for this exact class, so all of its injectable fields are filled.
 */
fun inject(unityAdView: UnityAdView) {
    // The base component must be set before build(), and build() before inject(). The view's
    // context must resolve to an activity that can provide that component.
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(unityAdView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(unityAdView)
}

fun inject(unityAdView: UnityHybridAdView) {
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(unityAdView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(unityAdView)
}

fun inject(unityAdView: UnityNativeAdView) {
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(unityAdView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(unityAdView)
}

fun inject(unityBbwAdView: UnityBbwAdView) {
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(unityBbwAdView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(unityBbwAdView)
}

fun inject(adView: UnityMelsadexAdView) {
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(adView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(adView)
}

fun inject(adView: UnityWaterfallAdView) {
    DaggerUnityAdComponent.builder()
            .unityBaseAppComponent(adView.context.getActivity()?.getUnityBaseComponent())
            .build()
            .inject(adView)
}
