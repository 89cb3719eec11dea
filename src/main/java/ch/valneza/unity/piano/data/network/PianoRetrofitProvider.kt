package ch.valneza.unity.piano.data.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit behind PianoService. Every PianoService call carries its own absolute URL
 * (from the remote config), so the base URL is only the placeholder Retrofit requires.
 */
object PianoRetrofitProvider {

    private const val PLACEHOLDER_BASE_URL = "http://localhost/"

    /**
     * Plain String answers are read by the scalars converter, JSON bodies and objects by Gson.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
