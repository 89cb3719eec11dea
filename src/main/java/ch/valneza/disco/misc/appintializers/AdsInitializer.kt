/*
 * Initializes the MelsadexHelper mediation SDK at startup; the application argument is not used.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import javax.inject.Inject
import tv.melsadex.sdk.mediation.MelsadexHelper

class AdsInitializer @Inject constructor(): AppInitializer {
    override fun init(application: Application) {
        MelsadexHelper.initialize()
    }
}
