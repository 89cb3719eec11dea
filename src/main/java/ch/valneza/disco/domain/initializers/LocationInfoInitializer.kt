/*
 * Links this activity's DiscoLocationInfo to the shared DiscoLocationInfoProvider for the
 * activity's lifetime. A lifecycle observer sets the value on create and clears it on destroy, but
 * only if it still holds this instance.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.domain.location.DiscoLocationInfo
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class LocationInfoInitializer @Inject constructor(
    val discoLocationInfoProvider: DiscoLocationInfoProvider,
    val discoLocationInfo: DiscoLocationInfo
) : ActivityInitializer {
    override fun init(activity: FragmentActivity) {
        // If the activity is already past CREATED when init runs, the lifecycle still sends the
        // missed ON_CREATE to the new observer, so the value is set either way.
        activity.lifecycle.addObserver(
            LifecycleEventObserver{ _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // Overwrites any value left by another activity, so the most recently
                        // created activity wins.
                        discoLocationInfoProvider.discoLocationInfo = discoLocationInfo
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Cleared on destroy so the provider drops the value when the activity
                        // ends, unless a newer activity has already set its own value.
                        if (discoLocationInfoProvider.discoLocationInfo === discoLocationInfo) {
                            discoLocationInfoProvider.discoLocationInfo = null
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        )
    }
}
