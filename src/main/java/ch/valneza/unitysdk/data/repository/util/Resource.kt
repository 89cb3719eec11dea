package ch.valneza.unitysdk.data.repository.util

/**
 * A value with its loading status; data may be present in every status (cached data while
 * loading or after an error).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?,
    val state: ResourceState = when (status) {
        Status.SUCCESS -> if (data == null) ResourceState.EMPTY else ResourceState.SUCCESS
        Status.ERROR -> ResourceState.ERROR
        Status.LOADING -> ResourceState.LOADING
    },
    val message: String? = error?.message
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable?, data: T?): Resource<T> = Resource(Status.ERROR, data, error)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> network(error: Throwable?, data: T?): Resource<T> =
            Resource(Status.ERROR, data, error, ResourceState.NETWORK)

        fun <T> timeout(message: String, data: T?): Resource<T> =
            Resource(Status.ERROR, data, null, ResourceState.TIMEOUT, message)
    }
}
