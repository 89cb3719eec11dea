/*
 * Provides the app-wide domain singletons that the ad and tracking modules build on. Several
 * providers share inputs. The application state manager made here feeds the Firebase config and
 * weather managers and the ads module's managers. The Brivetro manager feeds both the Brivetro geo
 * manager and the ads module's publisher ID provider. Providers marked internal are visible only
 * inside this Kotlin module.
 */
package ch.valneza.unity.domain.di

import android.app.Application
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnityDomainModule {

    /**
     * This is a no-argument singleton, so every manager that receives it holds the same instance.
     */
    @Provides
    @Singleton
    fun provideApplicationStateManager(): ApplicationStateManager {
        return ApplicationStateManager()
    }

    /**
     * Its only consumer shown is the user agent provider below.
     */
    @Provides
    @Singleton
    internal fun provideDeviceConfiguration(application: Application): DeviceConfiguration {
        return DeviceConfiguration(application)
    }

    /**
     * The constructor call passes the repository first, the reverse of this method's parameter
     * order. Both arguments are positional, so keep that order when editing.
     */
    @Provides
    @Singleton
    fun provideFirebaseConfigManager(
        applicationStateManager: ApplicationStateManager,
        fbConfigRepository: UnityFBConfigRepository,
    ):FirebaseConfigManager {
        return FirebaseConfigManager(
            fbConfigRepository,
            applicationStateManager
        )
    }

    /**
     * Wraps the FirebaseRemoteConfig instance from the graph, and the Firebase config manager
     * reads through this single repository.
     */
    @Provides
    @Singleton
    fun provideUnityFBConfigRepository(
        remoteConfig: FirebaseRemoteConfig
    ): UnityFBConfigRepository {
        return UnityFBConfigRepository(
            remoteConfig,
        )
    }

    /**
     * Uses the Brivetro manager and the same location wrapper as the APG manager, so both read one
     * location source.
     */
    @Provides
    @Singleton
    fun provideUnityBrivetroGeoManager(
        appDispatchers: AppDispatchers,
        repository: UnityBrivetroGeoRepository,
        unityTdaManager: UnityBrivetroManager,
        unityDomainConfig: UnityDomainConfig,
        unityLocationWrapper: UnityLocationWrapper
    ): UnityBrivetroGeoManager {
        return UnityBrivetroGeoManager(
            appDispatchers,
            repository,
            unityTdaManager,
            unityDomainConfig,
            unityLocationWrapper
        )
    }

    /**
     * Takes Context rather than Application, together with language headers and preferences. One
     * instance serves both the Brivetro geo manager and the publisher provided ID provider.
     */
    @Provides
    @Singleton
    fun provideUnityBrivetroManager(
        context: Context,
        unityDomainConfig: UnityDomainConfig,
        headersProvider: MultilingualHeaderProvider,
        preferenceUtils: UnityPreferenceUtils
    ): UnityBrivetroManager {
        return UnityBrivetroManager(
            context,
            unityDomainConfig,
            headersProvider,
            preferenceUtils
        )
    }

    /**
     * Location comes from UnityLocationInfo, the tenant-specific binding, not from the location
     * wrapper used by the Brivetro and APG geo managers.
     */
    @Provides
    @Singleton
    fun provideUnityWeatherInfoManager(
        applicationStateManager: ApplicationStateManager,
        appDispatchers: AppDispatchers,
        repository: UnityWeatherInfoRepository,
        locationProvider: UnityLocationInfo,
        unityDomainConfig: UnityDomainConfig,
    ): UnityWeatherInfoManager {
        return UnityWeatherInfoManager(
            applicationStateManager,
            appDispatchers,
            repository,
            locationProvider,
            unityDomainConfig
        )
    }

    /**
     * Built from Firebase config values and a Context, and internal keeps this provider out of
     * other Kotlin modules.
     */
    @Provides
    @Singleton
    internal fun provideUrlParamProcesssor(
        fbValuesProvider: UnityFBConfigValuesProvider,
        context: Context,
    ): UrlParamsProcessor {
        return UrlParamsProcessor(
            fbValuesProvider,
            context
        )
    }

    /**
     * Combines the application, the domain config and the DeviceConfiguration singleton provided
     * above.
     */
    @Provides
    @Singleton
    internal fun provideUserAgentUtils(
        application: Application,
        deviceConfiguration: DeviceConfiguration,
        unityDomainConfig: UnityDomainConfig,
        ): UserAgentUtils {
        return UserAgentUtils(
            application,
            deviceConfiguration,
            unityDomainConfig
        )
    }

}
