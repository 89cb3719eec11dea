/*
 * Relays the result as-is to the callback, which cannot be null here.
 */
package ch.valneza.unity.push

internal fun subscribeSingleResult(
    callback: (Boolean) -> Unit,
    result: Boolean,
) {
    callback(result)
}
