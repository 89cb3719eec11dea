/*
 * Starts App Center at startup with the APP_ID string resource and the Analytics and Crashes
 * services; AppCenterTree reports errors through this Crashes service.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.disco.R
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import javax.inject.Inject

class AppCenterInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        AppCenter.start(
            application,
            application.getString(R.string.APP_ID),
            Analytics::class.java,
            Crashes::class.java
        )
    }
}
