/*
 * Connects the static UrlProcessing helper to this app's deep-link handling, but only for
 * MainActivity. init sets the website URL and host checker on UrlProcessing. It then registers a
 * lifecycle observer that installs this instance's listener on ON_CREATE and removes it on
 * ON_DESTROY. Incoming URIs then reach DeepLinksHandler.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.domain.deeplink.DeepLinksHandler
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker
import javax.inject.Inject

class UrlProcessingListenerInitializer @Inject constructor(
    private val deepLinksHandler: DeepLinksHandler,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val defaultHostsChecker: DefaultHostsChecker,
) : ActivityInitializer {

    /**
     * Adapts DefaultHostsChecker to the UrlProcessing callback interface, so the host decision
     * stays with the injected checker.
     */
    private val defaultHostsProvider: UrlProcessing.DefaultHostProvider = UrlProcessing.DefaultHostProvider { url ->
        defaultHostsChecker.isHostAllowedToAddSpecialParameters(url)
    }

    override fun init(activity: FragmentActivity) {
        // Other activities return here, before any shared state changes.
        if (activity !is MainActivity) return
        // These static fields are overwritten on every call for a MainActivity, so the last call
        // wins.
        UrlProcessing.websiteUrl = firebaseConfigValuesProvider.webSiteUrl
        UrlProcessing.defaultHostProvider = defaultHostsProvider
        // If this is added after ON_CREATE has already passed, the lifecycle still delivers
        // ON_CREATE to the new observer to catch it up, so the listener is still installed.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> UrlProcessing.urlProcessingListener = listener
                // Clearing the static listener stops UrlProcessing from holding the handler after
                // the activity is gone, unless a newer activity has already set its own.
                Lifecycle.Event.ON_DESTROY -> if (UrlProcessing.urlProcessingListener === listener) {
                    UrlProcessing.urlProcessingListener = null
                }
                else -> {
                }
            }
        })
    }

    /**
     * The listener is a single instance per initializer, which the identity check on ON_DESTROY
     * relies on. It forwards the URI with null for both other arguments.
     */
    val listener =
        UrlProcessing.UrlProcessingListener { uri -> deepLinksHandler.handleDeepLink(uri, null, null) }
}
