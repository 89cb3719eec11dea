package ch.valneza.unity.sdk.model.data

/**
 * The state of a load: the shared states that NetworkState and the config repository report.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    AUTOLOADING
}
