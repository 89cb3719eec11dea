/*
 * Builds the Retrofit instance for story requests. It uses a lenient Gson that parses Caption
 * through CaptionDeserializer, and takes its base URL from the data config's default endpoints.
 */
package ch.valneza.unitystory.data.remote

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.repository.json.CaptionDeserializer
import com.google.gson.GsonBuilder
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AppScope
class UnityStoryRetrofitProvider
@Inject
constructor(
    val unityDataConfig: UnityDataConfig,
    val endpointConfigUtils: EndpointConfigUtils,
) {

    // The last instance built by provideRetrofit; each call overwrites it.
    private var retrofit: Retrofit? = null

    /** Builds a Retrofit API instance and keeps a reference to it. */
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // Lenient mode lets Gson accept relaxed JSON syntax, and Caption values are built by
        // CaptionDeserializer rather than by default reflection.
        val gson =
            GsonBuilder()
                .setLenient()
                .registerTypeAdapter(
                    Caption::class.java,
                    CaptionDeserializer(endpointConfigUtils),
                )
                .create()

        // Each call creates a new single-thread executor, so callbacks of enqueued Call results
        // run on that one thread instead of Android's main thread.
        return Retrofit.Builder()
            .baseUrl(unityDataConfig.defaultApiEndpoints.default)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .also { this.retrofit = it }
    }
}
