/*
 * Load status plus optional message: success, loading and autoloading are shared constants;
 * error() builds one carrying a message.
 */
package ch.valneza.unity.sdk.model.data

data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    companion object {

        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.LOADING)
        val AUTOLOADING = NetworkState(Status.AUTOLOADING)
        fun error(msg: String?) = NetworkState(Status.ERROR, msg)
    }
}
