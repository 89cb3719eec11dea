/*
 * Builds one shared Retrofit instance for the SDK and caches it in a field for later calls. It
 * uses a Gson converter with a custom Caption deserializer and a LiveData call adapter.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.remote.utils.LiveDataCallAdapterFactory
import ch.valneza.unitysdk.data.repository.json.CaptionDeserializer
import com.google.gson.GsonBuilder
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitProvider(
        val unityDataConfig: UnityDataConfig,
        val endpointConfigUtils: EndpointConfigUtils,
) {
    /**
     * Set on the first provideRetrofit call; after that, each call returns it and ignores the
     * client passed in.
     */
    private var retrofit: Retrofit? = null

    fun provideRetrofit(client: OkHttpClient): Retrofit {
        retrofit?.let {
            return it
        }

        // Lenient Gson accepts some malformed JSON that strict parsing rejects; Caption values are
        // built by CaptionDeserializer, which is given the endpoint config.
        val gson = GsonBuilder()
                .registerTypeAdapter(Caption::class.java, CaptionDeserializer(endpointConfigUtils))
                .setLenient()
                .create()

        return Retrofit.Builder()
                .client(client)
                .baseUrl(unityDataConfig.defaultApiEndpoints.default)
                .addConverterFactory(GsonConverterFactory.create(gson))

                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build().also {
                    retrofit = it
                }
    }
}
