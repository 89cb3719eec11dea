/*
 * Signals failure with false through the callback, if one is given.
 */
package ch.valneza.unity.push

internal fun unsubscribeSingleFailed(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
