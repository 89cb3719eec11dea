package ch.valneza.unitysdk.data.repository.extensions

import ch.valneza.unitysdk.data.repository.util.Resource

/**
 * Maps the data of this resource, keeping its status and error.
 */
internal fun <T, K> Resource<out T>.map(objectsMapper: (T) -> K?): Resource<K> {
    // The mapper is applied to data even when status is an error.
    @Suppress("UNCHECKED_CAST")
    return Resource(status, objectsMapper(data as T), error)
}
