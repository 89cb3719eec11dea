/*
 * Provides the story feature's network-facing objects: the PollsManager, whose implementation
 * depends on the tenant group, and the Retrofit-backed UnityStoryService. Both providers are
 * @AppScope, so within a component of that scope each is built once and then reused.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitystory.data.remote.UnityStoryRetrofitProvider
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.data.repository.PollsManagerDisco
import ch.valneza.unitystory.data.repository.PollsManagerPrometheus
import ch.valneza.unitystory.data.repository.UnityPollRepository
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

@Module
object UnityStoryServiceModule {
    /**
     * PROMETHEUS gets PollsManagerPrometheus, built on the Prometheus poll repository plus the
     * header provider. Other groups get PollsManagerDisco, which takes no header provider. Both
     * repositories and the header provider are resolved even though only one branch uses them.
     */
    @AppScope
    @Provides
    fun getPollsManager(
        unityTargetConfig: UnityTargetConfig,
        pollRepository: UnityPollRepository,
        pollRepositoryProm: UnityPollRepositoryPrometheus,
        cacheDao: CacheDaoWrapper,
        dispatchers: AppDispatchers,
        objectToStringConverter: ObjectToStringConverter,
        headerProvider: PollServiceHeaderProvider
    ): PollsManager {
        return  if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            PollsManagerPrometheus(pollRepositoryProm, cacheDao, dispatchers, objectToStringConverter, headerProvider)
        else PollsManagerDisco(
            pollRepository, cacheDao, dispatchers, objectToStringConverter
        )
    }

    /**
     * Builds the Retrofit instance on the OkHttpClient bound as WebCookiesOkHttpClient. Retrofit
     * then generates the UnityStoryService implementation from the interface.
     */
    @Provides
    @AppScope
    fun provideUnityStoryService(
        @Named("WebCookiesOkHttpClient")
        okHttpClient: OkHttpClient,
        unityDataConfig: UnityDataConfig,
        endpointConfigUtils: EndpointConfigUtils
    ): UnityStoryService =
        UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils).provideRetrofit(okHttpClient)
            .create(UnityStoryService::class.java)

}
