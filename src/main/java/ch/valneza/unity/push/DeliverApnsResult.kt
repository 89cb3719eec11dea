/*
 * Hands a Boolean result straight to the given callback, unchanged.
 */
package ch.valneza.unity.push

private fun deliverApnsResult(callback: (result: Boolean) -> Unit, result: Boolean) {
    callback(result)
}
