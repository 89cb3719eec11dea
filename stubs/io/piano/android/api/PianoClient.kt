/* Stand-in for the Piano API client (io.piano.android.api), which no registry here serves: written from the app's callers. */
package io.piano.android.api

import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Reaches no server: each call fails with an IOException. */
class PianoClient {
    val conversionExternalApi = ConversionExternalApi()

    class ConversionExternalApi {
        fun externalVerifiedCreate(
            aid: String,
            termId: String,
            fields: String,
            userToken: String
        ): Call<ApiResponse<TermConversion>> = FailedCall()
    }

    private class FailedCall<T> : Call<T> {
        private var executed = false
        private var canceled = false

        override fun execute(): Response<T> {
            executed = true
            throw IOException("No Piano server here")
        }

        override fun enqueue(callback: Callback<T>) {
            executed = true
            callback.onFailure(this, IOException("No Piano server here"))
        }

        override fun isExecuted() = executed

        override fun cancel() {
            canceled = true
        }

        override fun isCanceled() = canceled

        override fun clone(): Call<T> = FailedCall()

        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
