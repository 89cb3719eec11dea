/*
 * Turns PagingRequestHelper status reports into LiveData<NetworkState>: a running request gives
 * LOADING, an error gives an error state with a message, and anything else gives LOADED.
 */
package ch.valneza.unitysdk.data.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.NetworkState

fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            // Running is checked first, so a report with both a running request and an error posts
            // LOADING.
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(
                    report.getErrorMessage()
                )
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}

private fun PagingRequestHelper.StatusReport.getErrorMessage(): String? {
    // Request types are walked in enum order, so the first type with an error message supplies it;
    // the result is null if none has one.
    return PagingRequestHelper.RequestType.values().mapNotNull {
        getErrorFor(it)?.message
    }.firstOrNull()
}
