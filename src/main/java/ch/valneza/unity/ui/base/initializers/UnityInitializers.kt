/*
 * Runs init on every initializer in the set, in the set's iteration order.
 */
package ch.valneza.unity.ui.base.initializers

import android.app.Application

class UnityInitializers(val initializers: Set<UnityInitializer>) {

    fun init(application: Application) {
        initializers.forEach { it.init(application) }
    }

}
