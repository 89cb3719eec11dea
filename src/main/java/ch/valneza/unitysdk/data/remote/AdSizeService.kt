/*
 * Fetches ad-size data as a raw String from a URL given on each call. The companion builds its own
 * Retrofit instance with a plain OkHttp client and only the scalars converter, so the body comes
 * back unparsed.
 */
package ch.valneza.unitysdk.data.remote

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface AdSizeService {
    @GET
    @Headers("Accept: application/json")
    suspend fun loadAdSizes(@Url url: String): String

    companion object {

        private const val ENDPOINT = "https://s3-eu-west-1.amazonaws.com/"

        fun create(): AdSizeService {
            // The non-null assertion throws if the constant cannot be parsed as an HttpUrl.
            val httpUrl = ENDPOINT.toHttpUrlOrNull()!!
            return create(httpUrl)
        }

        /**
         * Accepts any base URL, so tests can use another host; an absolute URL passed to
         * loadAdSizes still overrides it.
         */
        fun create(httpUrl: HttpUrl): AdSizeService {

            val client = OkHttpClient.Builder()
                .build()
            return Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addConverterFactory(
                    ScalarsConverterFactory.create()
                )
                .build()
                .create(AdSizeService::class.java)
        }
    }
}
