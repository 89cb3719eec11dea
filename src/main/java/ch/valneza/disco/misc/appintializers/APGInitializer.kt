/*
 * Calls APGSDKManager.setup at startup, passing the auth token from string resources and the
 * application.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.dordario.apgconnect.APGSDKManager
import ch.valneza.disco.R
import javax.inject.Inject

class APGInitializer @Inject constructor(): AppInitializer {
    override fun init(application: Application) {
        APGSDKManager.setup(application.getString(R.string.apg_auth_token), application)
    }
}
