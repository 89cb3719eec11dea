/*
 * Dagger module that turns one shared Retrofit into the SDK's API service proxies.
 * provideRetrofitProvider and provideRetrofit build that Retrofit from the data config, the
 * endpoint utilities and the OkHttpClient named WebCookiesOkHttpClient. Most services are then
 * created directly from it with retrofit.create. The prebid service copies the Retrofit onto its
 * own long-timeout client instead, and the ad size service takes no Retrofit at all. Every binding
 * is a singleton, so each proxy is created once per component.
 */
package ch.valneza.unitysdk.di.modules

import androidx.annotation.NonNull

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.AdPrebidService
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.AdTrackingService
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.RetrofitProvider
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
object UnityServiceModule {

    /**
     * In milliseconds, applied to the connect, read and write timeouts of the prebid client:
     * 90_000 ms is 90 seconds for each phase.
     */
    const val PREBID_TIMEOUT = 90_000L

    @Provides
    @Singleton
    fun provideAdConfigService(@NonNull retrofit: Retrofit): AdConfigService =
        retrofit.create(AdConfigService::class.java)

    @Provides
    @Singleton
    fun provideAdPrebidService(@NonNull retrofit: Retrofit): AdPrebidService {
        // A fresh builder, not a copy of WebCookiesOkHttpClient, so that client's interceptors,
        // cookie handling and other settings do not apply to prebid calls.
        // retryOnConnectionFailure(false) stops OkHttp from silently re-sending a request after a
        // connection failure, so the caller sees the error.
        val client = OkHttpClient.Builder()
            .connectTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(PREBID_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .build()

        // newBuilder keeps the shared Retrofit's base URL and converters and swaps only the HTTP
        // client. The injected Retrofit stays unchanged for the other services.
        val newRetrofit = retrofit.newBuilder()
            .client(client)
            .build()

        return newRetrofit.create(AdPrebidService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdTrackingService(@NonNull retrofit: Retrofit): AdTrackingService =
        retrofit.create(AdTrackingService::class.java)

    /**
     * Built by the service's own factory instead of from the injected Retrofit, so no Retrofit
     * parameter is needed here.
     */
    @Provides
    @Singleton
    fun provideAdsSizeService(): AdSizeService = AdSizeService.create()

    @Provides
    @Singleton
    fun provideBookmarkService(@NonNull retrofit: Retrofit): ArticlesBackstageService =
        retrofit.create(ArticlesBackstageService::class.java)

    @Provides
    @Singleton
    fun provideContentRatingService(@NonNull retrofit: Retrofit): ContentRatingService =
        retrofit.create(ContentRatingService::class.java)

    /**
     * The named qualifier selects the OkHttpClient bound as WebCookiesOkHttpClient. Every
     * retrofit.create provider in this module, and the prebid copy, starts from the Retrofit
     * returned here.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        retrofitProvider: RetrofitProvider,
        @Named("WebCookiesOkHttpClient") okHttpClient: OkHttpClient
    ): Retrofit {
        return retrofitProvider.provideRetrofit(okHttpClient)
    }

    @Provides
    @Singleton
    fun provideRetrofitProvider(
        dataConfig: UnityDataConfig,
        endpointConfigUtils: EndpointConfigUtils
    ): RetrofitProvider {
        return RetrofitProvider(dataConfig, endpointConfigUtils)
    }

    @Provides
    @Singleton
    fun provideSearchService(@NonNull retrofit: Retrofit): SearchService =
        retrofit.create(SearchService::class.java)

    @Provides
    @Singleton
    fun provideUnityService(@NonNull retrofit: Retrofit): UnityService =
        retrofit.create(UnityService::class.java)

    @Provides
    @Singleton
    fun provideUnityBrivetroGeoService(@NonNull retrofit: Retrofit): UnityBrivetroGeoService =
        retrofit.create(UnityBrivetroGeoService::class.java)

    @Provides
    @Singleton
    fun provideUnityWeatherInfoService(@NonNull retrofit: Retrofit): UnityWeatherInfoService =
        retrofit.create(UnityWeatherInfoService::class.java)
}
