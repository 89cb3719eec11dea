/*
 * Hands the boolean result directly to the required, non-null callback.
 */
package ch.valneza.unity.push

internal fun unsubscribeSingleResult(
    callback: (Boolean) -> Unit,
    result: Boolean,
) {
    callback(result)
}
