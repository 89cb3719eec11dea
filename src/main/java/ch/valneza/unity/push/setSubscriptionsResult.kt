/*
 * Forwards the given boolean unchanged to the callback, which must be non-null.
 */
package ch.valneza.unity.push

internal fun setSubscriptionsResult(
    callback: (Boolean) -> Unit,
    result: Boolean,
) {
    callback(result)
}
