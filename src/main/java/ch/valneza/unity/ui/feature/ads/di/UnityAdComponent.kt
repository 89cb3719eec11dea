/*
 * This scoped ad component uses bindings exported by the base app component plus the ad view-model
 * module. There is one inject method per view class because Dagger member injection only fills
 * fields visible on the declared parameter type.
 */
package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import dagger.Component

@AppScope
@Component(
        dependencies = [UnityBaseAppComponent::class],
        modules = [AdsViewModelModule::class])
interface UnityAdComponent {

    //TODO reduce injection only by usage

    fun inject(adView: UnityAdView)

    fun inject(adView: UnityNativeAdView)

    fun inject(adView: UnityMelsadexAdView)

    fun inject(adView: UnityHybridAdView)

    fun inject(adView: UnityBbwAdView)

    fun inject(adView: UnityWaterfallAdView)
}
