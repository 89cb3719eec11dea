/*
 * Adapts NetworkBoundResource to always fetch, caching only in memory: saveCallResults stores
 * results in response, which loadFromDb returns unchanged.
 */
package ch.valneza.unity.disco.base.data.remote.network

import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

abstract class SimpleNetworkBoundResource<T> : NetworkBoundResource<T, T>() {
    var response: T? = null

    override fun shouldFetch(data: T?) = true

    override suspend fun loadFromDb(): T? = response

    override fun processResponse(response: T?): T? = response

    override suspend fun saveCallResults(items: T?) {
        response = items
    }
}
