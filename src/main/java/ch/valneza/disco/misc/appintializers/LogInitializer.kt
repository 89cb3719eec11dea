/*
 * Plants two Timber trees at startup: StoryJsLogInterceptorTree, and AppCenterTree, which forwards
 * warnings and errors to App Center Crashes.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.disco.misc.appcenter.AppCenterTree
import ch.valneza.disco.misc.story.StoryJsLogInterceptorTree
import javax.inject.Inject
import timber.log.Timber

class LogInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Timber.plant(StoryJsLogInterceptorTree())
        Timber.plant(AppCenterTree())
    }
}
