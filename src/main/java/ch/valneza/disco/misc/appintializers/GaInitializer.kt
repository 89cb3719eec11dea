/*
 * Implements AppInitializer so it can join the startup set; its init takes no action.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import javax.inject.Inject

class GaInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
    }

    companion object {
        private const val LOCAL_DISPATCH_PERIOD_IN_SECONDS = 1200
    }
}
