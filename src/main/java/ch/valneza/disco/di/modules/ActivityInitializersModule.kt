/*
 * Collects thirteen activity-level initializers into one Dagger multibound
 * Set<ActivityInitializer>. Each @Binds @IntoSet method adds the instance Dagger builds for its
 * parameter type as one element of that set. Dagger generates the code, so none of these abstract
 * methods is ever called directly. Any class that injects Set<ActivityInitializer> receives every
 * element registered here, together with contributions from other modules in the same component.
 */
package ch.valneza.disco.di.modules

import ch.valneza.disco.domain.initializers.AnalyticsInitializer
import ch.valneza.disco.domain.initializers.BottomSheetsDimHandlerInitializer
import ch.valneza.disco.domain.initializers.CommonInitializer
import ch.valneza.disco.domain.initializers.InAppMessagingInitializer
import ch.valneza.disco.domain.initializers.LanguageApiSetupInitializer
import ch.valneza.disco.domain.initializers.LocationInfoInitializer
import ch.valneza.disco.domain.initializers.MediaPulseInitializer
import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer
import ch.valneza.disco.domain.initializers.WebViewStatusInitializer
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.disco.base.domain.initializers.BaseActivityInitializer
import ch.valneza.unity.inapp.domain.initializer.InAppActivityInitializer
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Dependency injection module related to the Activities Initializers.
 *
 * Initializers are grouped by implementing [ActivityInitializer] interface which is the [Set] item.
 */
@Module
abstract class ActivityInitializersModule {

    @Binds
    @IntoSet
    abstract fun provideCommonInitializer(bind: CommonInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideSampleInitializer(sampleInitializer: BaseActivityInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideMediaPulseInitializer(bind: MediaPulseInitializer): ActivityInitializer

    /**
     * Contributes RecyclerViewPoolInitializer to the set, whatever the method name says.
     */
    @Binds
    @IntoSet
    abstract fun provideRecyclerViewPoolManager(sampleInitializer: RecyclerViewPoolInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideBottomSheetsDimHandlerInitializer(bind: BottomSheetsDimHandlerInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun providePaywallActivityInitializer(sampleInitializer: PaywallActivityInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideInAppActivityInitializer(sampleInitializer: InAppActivityInitializer): ActivityInitializer

    /**
     * Adds LocationInfoInitializer; the method name does not describe the bound type.
     */
    @Binds
    @IntoSet
    abstract fun provideDiscoActivityInitializer(sampleInitializer: LocationInfoInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideWebViewStatusInitializer(bind: WebViewStatusInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideFBAnalyticsInitializer(sampleInitializer: AnalyticsInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideInAppMessagingInitializer(sampleInitializer: InAppMessagingInitializer): ActivityInitializer

    @Binds
    @IntoSet
    abstract fun provideUrlProcessingListenerInitializer(sampleInitializer: UrlProcessingListenerInitializer): ActivityInitializer

    /**
     * To add an initializer, copy this pattern. The parameter type must itself be injectable, or
     * compilation of the component fails. Deleting a method drops that initializer from the set
     * with no compile error.
     */
    @Binds
    @IntoSet
    abstract fun provideLanguageApiSetupInitializer(bind: LanguageApiSetupInitializer): ActivityInitializer
}
