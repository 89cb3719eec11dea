package ch.valneza.unity.ui.base.initializers

import android.app.Application

/**
 * An initializer that needs to be called in order to construct the App
 */
interface UnityInitializer {
    /**
     * Called with the running application, possibly on the main thread, so long work should not
     * block.
     */
    fun init(application: Application)
}
