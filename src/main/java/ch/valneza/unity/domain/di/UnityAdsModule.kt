/*
 * Wires the ad stack into the Dagger graph so that each provider builds one instance and passes it
 * on. The ads manager made here is the same instance that the DFP and preroll parameter builders
 * and the APG geo repository receive. The ad config use case feeds the ads manager. The APG chain
 * runs from a Retrofit service through the repository to the geo data manager. Dagger orders
 * construction from these parameter lists, so the order of declarations here has no effect.
 */
package ch.valneza.unity.domain.di

import android.app.Application

import androidx.annotation.NonNull

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdConfigRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object UnityAdsModule {

    /**
     * There is one instance per component, so every consumer in this module shares this ads
     * manager and the config use case it was built with.
     */
    @Singleton
    @Provides
    fun provideAdsManager(
        application: Application,
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers,
        adConfigUseCase: UnityAdConfigUseCase,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider
    ): UnityAdsManager {
        return UnityAdsManager(
            application,
            applicationStateManager,
            appDispatchers,
            adConfigUseCase,
            unityFBConfigValuesProvider
        )
    }

    /**
     * Combines session, location, weather and Brivetro geo data with the ads manager and Firebase
     * values. UnityLocationInfo and UnityUserSessionInfo come from the tenant-specific module, so
     * a subclass of that module can supply other implementations to this builder.
     */
    @Singleton
    @Provides
    fun provideDfpAdsCustomParametersBuilder(
        application: Application,
        adsManager: UnityAdsManager,
        userSessionInfo: UnityUserSessionInfo,
        unityLocationInfo: UnityLocationInfo,
        unityWeatherInfoManager: UnityWeatherInfoManager,
        unityBrivetroGeoManager: UnityBrivetroGeoManager,
        unityDomainConfig: UnityDomainConfig,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider
    ): DfpAdsCustomParametersBuilder {
        return DfpAdsCustomParametersBuilder(
            application,
            adsManager,
            userSessionInfo,
            unityLocationInfo,
            unityWeatherInfoManager,
            unityBrivetroGeoManager,
            unityDomainConfig,
            unityFBConfigValuesProvider
            )

    }

    /**
     * Built with no arguments; the single instance is shared by the APG geo data manager and the
     * Brivetro geo manager.
     */
    @Singleton
    @Provides
    fun provideLocationProvider(): UnityLocationWrapper {
        return UnityLocationWrapper()
    }

    /**
     * Takes the DFP builder itself rather than its inputs, so preroll gets the same singleton
     * builder and ads manager instances.
     */
    @Singleton
    @Provides
    fun providePrerollAdsCustomParametersBuilder(
        adsManager: UnityAdsManager,
        dfpParameters: DfpAdsCustomParametersBuilder,
    ): PrerollAdsCustomParametersBuilder {
        return PrerollAdsCustomParametersBuilder(
            adsManager,
            dfpParameters
        )
    }

    /**
     * The publisher provided ID comes from the Brivetro manager supplied by the domain module.
     */
    @Singleton
    @Provides
    fun providePublisherProvidedIdProvider(
        tdaManager: UnityBrivetroManager,
    ): PublisherProvidedIdProvider {
        return PublisherProvidedIdProvider(
            tdaManager
        )
    }

    /**
     * Wraps the ad config repository, and the ads manager provider above is its consumer here.
     */
    @Singleton
    @Provides
    fun provideUnityAdConfigUseCase(
        repository: AdConfigRepository,
    ): UnityAdConfigUseCase {
        return UnityAdConfigUseCase(repository)
    }

    /**
     * The repository receives the ads manager, so APG geo data handling and ad setup share one
     * manager instance.
     */
    @Singleton
    @Provides
    fun providesUnityAgpRepository(
        unityApgGeoDataService: UnityApgGeoDataService,
        unityDomainConfig: UnityDomainConfig,
        unityAdsManager: UnityAdsManager,
    ): UnityApgGeoDataRepository {
        return UnityApgGeoDataRepository(
            unityApgGeoDataService,
            unityDomainConfig,
            unityAdsManager
        )
    }

    /**
     * Reuses the app-wide Retrofit instead of configuring a new one from scratch.
     */
    @Singleton
    @Provides
    fun providesUnityAgpService(
        @NonNull retrofit: Retrofit,
        unityDomainConfig: UnityDomainConfig,
    ): UnityApgGeoDataService {

        val customRetrofit: Retrofit = retrofit.newBuilder()
            .baseUrl(unityDomainConfig.apgGeoConfig.apgGeoEndpoint)
            .build()
        // create returns a proxy implementing the service interface, built once because this
        // provider is a singleton.
        return customRetrofit.create(UnityApgGeoDataService::class.java)
    }

    /**
     * Building this manager pulls in the whole chain: it needs the repository, which needs the
     * service and the ads manager. It also uses the shared location wrapper, app state and
     * dispatchers.
     */
    @Singleton
    @Provides
    fun providesUnityApgGeoDataManager(
        unityApgGeoDataRepository: UnityApgGeoDataRepository,
        unityLocationWrapper: UnityLocationWrapper,
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers
    ): UnityApgGeoDataManager {
        return UnityApgGeoDataManager(
            unityApgGeoDataRepository,
            unityLocationWrapper,
            applicationStateManager,
            appDispatchers
        )
    }

}
