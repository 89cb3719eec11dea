package ch.valneza.unitysdk.data.repository.util

/**
 * Why a [Resource] ended as it did: EMPTY is a success without data, NETWORK a failure to reach
 * the server, TIMEOUT a request that timed out.
 */
enum class ResourceState {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR,
    NETWORK,
    TIMEOUT
}
