/*
 * Supplies the shared networking and serialization singletons: a lenient Gson with map
 * deserializers, a converter built on it, an accept-all in-memory cookie jar, and the main
 * OkHttpClient. Every request sent through that client passes one interceptor. It adds JSON and
 * cache headers, plus user-agent, platform, language and per-URL headers when UnityDataConfig
 * provides them. Runtime failures are rethrown as IOException. The client caches responses on disk
 * and uses 20-second connect and read timeouts.
 */
package ch.valneza.unitysdk.di.modules

import android.content.Context

import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unity.sdk.model.data.ArticleRating
import ch.valneza.unitysdk.data.remote.utils.LinkedHashMapDeserializer
import ch.valneza.unitysdk.domain.LanguageInterceptor
import ch.valneza.unitysdk.domain.UrlsSpecificHeadersInterceptor
import ch.valneza.unitysdk.misc.network.OkHttpUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import java.io.File
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response

import timber.log.Timber

@Module
object UnityDataMiscModule {

    /**
     * In milliseconds: 20000 gives both the connect and the read timeout 20 seconds.
     */
    private const val TIMEOUT = 20000

    @Provides
    @Singleton
    fun provideAppExector(): AppDispatchers {
        return AppDispatchers()
    }

    /**
     * Provides the gson object.
     *
     * @return the gson object
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson {

        // setLenient makes Gson accept relaxed JSON. Each adapter is registered for an exact
        // generic type, so only fields declared as LinkedHashMap with Int keys and Date or
        // ArticleRating values use LinkedHashMapDeserializer.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(object : TypeToken<LinkedHashMap<Int, Date>>() {}.type,
                LinkedHashMapDeserializer<Date>()
            )
            .registerTypeAdapter(object : TypeToken<LinkedHashMap<Int, ArticleRating>>() {}.type,
                LinkedHashMapDeserializer<ArticleRating>()
            )
            .create()
        return gson
    }

    @Provides
    @Singleton
    internal fun provideObjectToStringConverter(gson: Gson): ObjectToStringConverter {
        return ObjectToStringConverter(gson)
    }

    /**
     * Scoped as a singleton, so every injection point shares one client and one cache on the
     * cache directory.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        context: Context,
        cookieJar: CookieJar,
        unityDataConfig: UnityDataConfig //required to add user-agent header
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()
        // The jar comes from provideCookieJar below, an in-memory CookieManager, so these cookies
        // last only as long as the process.
        builder.cookieJar(cookieJar)
        builder.addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // addHeader appends rather than replaces, so a request that already has Accept or
                // Cache-Control is sent with both values; max-age=0 asks caches to revalidate.
                val requestBuilder = chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Cache-Control", "max-age=0")
                // Each optional config part adds its header only when present. A null userAgent,
                // or a null string from it, adds no User-Agent header.
                unityDataConfig.userAgent?.getUserAgent()?.let {
                    requestBuilder.addHeader("User-Agent", it)
                }
                // platformHeader is the header name, and the value is always android.
                unityDataConfig.platformHeader?.let {
                    requestBuilder.addHeader(it, "android")
                }
                // Both helpers get the chain to read the incoming request and write into
                // requestBuilder. They run before build(), so their changes reach the request that
                // is sent.
                unityDataConfig.languageDataProvider?.run {
                    LanguageInterceptor.addLanguageParameters(chain, this, requestBuilder)
                }
                unityDataConfig.urlsSpecificHeadersProvider?.run {
                    UrlsSpecificHeadersInterceptor.addSpecificHeaders(chain, this, requestBuilder)
                }
                val request = requestBuilder.build()
                try {
                    return chain.proceed(request)
                } catch (e: RuntimeException) {
                    throw IOException(String.format("cached: %s for request=%s", e, request))
                } catch (e: SocketTimeoutException) {
                    Timber.d("SocketTimeoutException on ${chain.request().url}")
                    throw e
                }
            }
        })

        val cacheDir = File(context.cacheDir, "HttpResponseCache")
        // 20 × 1024 × 1024 = 20,971,520 bytes, a 20 MiB limit for the HttpResponseCache folder
        // inside the app cache directory.
        builder.cache(Cache(cacheDir, 20L * 1024L * 1024L))
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        // A GeneralSecurityException from the TLS step is only printed, so the client is still
        // built without that setup.
        try {
            OkHttpUtils.enableTls12IfNeeded(builder)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideCookieJar(): CookieJar {
        val cookieManager = CookieManager()
        // ACCEPT_ALL stores cookies for any domain, whereas a plain CookieManager accepts only
        // cookies from the original server.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return JavaNetCookieJar(cookieManager)
    }


    @Provides
    @Singleton
    fun provideAssetsManager(context: Context): AssetsDataManager {
        return AssetsDataManager(context)
    }
}
