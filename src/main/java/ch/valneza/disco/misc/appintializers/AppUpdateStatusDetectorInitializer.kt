/*
 * Calls AppUpdateStatusDetector.onAppStart once when the startup initializers run, so the detector
 * learns the app has started.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import javax.inject.Inject

class AppUpdateStatusDetectorInitializer @Inject constructor(
        private val appUpdateStatusDetector: AppUpdateStatusDetector
) : AppInitializer {
    override fun init(application: Application) {
        appUpdateStatusDetector.onAppStart()
    }
}
