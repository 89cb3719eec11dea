/*
 * Builds the single Retrofit instance behind the push APIs: an OkHttp client with a logging
 * interceptor and equal timeouts, plus a Gson converter.
 */
package ch.valneza.unity.push.di.modules.web

import ch.valneza.unity.push.di.scopes.LibraryScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
internal object PushWebModule {
    /**
     * Applied in seconds to connect, read and write, so each phase of a call may take up to 35
     * seconds.
     */
    private const val REQUEST_TIME_OUT: Long = 35

    @Provides
    @LibraryScope
    internal fun provideRetrofit(): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
        // Placeholder base URL; requests use their own URLs
        return Retrofit.Builder()
            .baseUrl("https://base.url")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
