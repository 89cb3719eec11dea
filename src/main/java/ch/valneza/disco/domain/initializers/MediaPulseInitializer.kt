/*
 * Initializes the media-pulse tracker in the background when an activity starts up. Each init call
 * launches a coroutine on the default dispatcher. The coroutine reads the publisher id,
 * application name and brand from string resources and passes them to the tracker. Because init
 * returns before that work runs, the tracker may not be ready when init returns.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unitysdk.data.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaPulseInitializer @Inject constructor(
    appDispatchers: AppDispatchers,
    private val mediaTracker: DiscoMediaPulseTracker
) : ActivityInitializer {

    /**
     * The scope is created on first use. Every launch from this initializer shares it.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(appDispatchers.default) }

    override fun init(activity: FragmentActivity) {
        // This runs off the calling thread. Calling init again launches another tracker init.
        coroutineScope.launch {
            val application = activity.application
            val publisherId = activity.getString(R.string.mediaPulsePublisherId)
            val applicationName = activity.getString(R.string.mediaPulseApplicationName)
            val brand = activity.getString(R.string.mediaPulseBrand)
            mediaTracker.init(application, publisherId, applicationName, brand)
        }
    }
}
