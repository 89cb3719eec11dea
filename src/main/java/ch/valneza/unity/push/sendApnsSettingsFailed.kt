/*
 * Reports failure by passing false to the callback; a null callback is skipped.
 */
package ch.valneza.unity.push

internal fun sendApnsSettingsFailed(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
