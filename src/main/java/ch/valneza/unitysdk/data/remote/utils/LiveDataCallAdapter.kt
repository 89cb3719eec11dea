/*
 * Adapts a Retrofit call into LiveData that starts the request when the LiveData first becomes
 * active. It posts the outcome, response or failure, wrapped by ApiResponse.create.
 */
package ch.valneza.unitysdk.data.remote.utils

import androidx.lifecycle.LiveData
import ch.valneza.unitysdk.data.remote.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // compareAndSet lets only the first activation enqueue the call, so later
                // re-activations do not repeat the request.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {

                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue can be called from whichever thread delivers the callback.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
