/*
 * Passes false to the callback when one is supplied, otherwise does nothing.
 */
package ch.valneza.unity.push

internal fun setSubscriptionsFailed(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
