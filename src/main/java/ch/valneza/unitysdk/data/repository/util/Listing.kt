package ch.valneza.unitysdk.data.repository.util

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import ch.valneza.unity.sdk.model.data.NetworkState

/**
 * Wrapper object for LiveData for the various observed states
 * Can be used for any data by setting the Type accordingly
 */
data class Listing<T>(
    /**
     * Used to get the pagedList.
     */
    val pagedList: LiveData<PagedList<T>>,

    /**
     * Allow the UI to know the paging network state.
     */
    val networkState: LiveData<NetworkState>,

    /**
     * The state of the first load, posted again when a refresh is requested.
     */
    val refreshState: LiveData<NetworkState>,

    /**
     * A refresh state, that is the first load of the api.
     * This will be posted by either an api being ran / loading or finished.
     */
    val refresh: (toosSlow: Boolean) -> Unit,

    /**
     * Retry failed requests.
     */
    val retry: () -> Unit,
)
