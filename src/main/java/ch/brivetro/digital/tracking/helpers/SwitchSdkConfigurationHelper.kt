/*
 * Process-wide holder of the selected SDK environment, PROD by default. Listeners are told
 * synchronously, on the setting thread, whenever the value changes, and
 * isDevConfigurationActivated is derived from it on each read.
 */
package ch.brivetro.digital.tracking.helpers

import ch.brivetro.digital.BeagleNative

object SwitchSdkConfigurationHelper {

    val isDevConfigurationActivated: Boolean
        get() = BeagleNative.Environment.DEV == environment

    interface OnDevConfigurationChangedListener {
        fun onDevConfigurationChanged()
    }

    private val listeners = mutableSetOf<OnDevConfigurationChangedListener>()

    @JvmStatic
    fun addListener(listener: OnDevConfigurationChangedListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: OnDevConfigurationChangedListener) {
        listeners.remove(listener)
    }

    var environment = BeagleNative.Environment.PROD
        set(value) {
            val changed = field != value
            // The field is written before listeners run, so a listener reading
            // isDevConfigurationActivated sees the new value.
            field = value
            // listeners are only notified when the environment actually changes
            if (changed) {
                val notifiedListeners = mutableSetOf<OnDevConfigurationChangedListener>()
                synchronized(this) {
                    notifiedListeners.addAll(listeners)
                }
                notifiedListeners.forEach {
                    it.onDevConfigurationChanged()
                }
            }
        }

}
