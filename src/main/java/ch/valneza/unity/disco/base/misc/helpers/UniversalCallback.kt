package ch.valneza.unity.disco.base.misc.helpers

/**
 * Hands one result, possibly null, back to the caller that asked for it.
 */
interface UniversalCallback<T> {
    fun onResult(result: T?)
}
