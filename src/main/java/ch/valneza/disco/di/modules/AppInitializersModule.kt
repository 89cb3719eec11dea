/*
 * Collects eleven application-level initializers into one Dagger multibound Set<AppInitializer>,
 * the app-level counterpart of the activity initializer set. Each abstract @Binds @IntoSet method
 * adds the instance built for its parameter type. Dagger implements the methods, and whoever
 * injects Set<AppInitializer> receives all of them. The Set type itself promises no order among
 * the initializers.
 */
package ch.valneza.disco.di.modules

import ch.valneza.disco.misc.appintializers.APGInitializer
import ch.valneza.disco.misc.appintializers.AdsInitializer
import ch.valneza.disco.misc.appintializers.AppCenterInitializer
import ch.valneza.disco.misc.appintializers.AppInitializer
import ch.valneza.disco.misc.appintializers.AppUpdateStatusDetectorInitializer
import ch.valneza.disco.misc.appintializers.BookmarksInitializer
import ch.valneza.disco.misc.appintializers.GaInitializer
import ch.valneza.disco.misc.appintializers.LogInitializer
import ch.valneza.disco.misc.appintializers.LokaliseInitializer
import ch.valneza.disco.misc.appintializers.PushInitializer
import ch.valneza.disco.misc.appintializers.ReadArticlesInitializer
import ch.valneza.disco.misc.appintializers.SampleInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Dependency injection module related to the Application Initializers.
 *
 * Initializers are grouped by implementing [AppInitializer] interface which is the [Set] item.
 */
@Module
abstract class AppInitializersModule {

    @Binds
    @IntoSet
    abstract fun provideLokaliseInitializer(sampleInitializer: LokaliseInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideGaInitializer(gaInitializer: GaInitializer): AppInitializer

    /**
     * The parameter is named apgInitializer but its type is AdsInitializer. APGInitializer is
     * contributed separately below, so both end up in the set.
     */
    @Binds
    @IntoSet
    abstract fun provideAdsInitializer(apgInitializer: AdsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAPGInitializer(apgInitializer: APGInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAppUpdateStatusDetectorInitializer(
        appUpdateStatusDetectorInitializer: AppUpdateStatusDetectorInitializer
    ): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAppCenterInitializer(appCenterInitializer: AppCenterInitializer): AppInitializer

    /**
     * SampleInitializer is a real contribution; removing this binding drops it from the set
     * without any compile error.
     */
    @Binds
    @IntoSet
    abstract fun provideSampleInitializer(sampleInitializer: SampleInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideLogInitializer(logInitializer: LogInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideReadArticlesInitializer(readArticlesInitializer: ReadArticlesInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun providePushInitializer(pushInitializer: PushInitializer): AppInitializer

    /**
     * Same parameter-name mismatch as above: the bound type, BookmarksInitializer, is what counts.
     */
    @Binds
    @IntoSet
    abstract fun provideBookmarksInitializer(sampleInitializer: BookmarksInitializer): AppInitializer
}
