package ch.valneza.unity.domain.usecases.analytics

import android.app.Application
import androidx.annotation.AnyThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.AppDispatchers
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AppScope
@OpenForTesting
class MediaPulseTracker @Inject constructor(
    appDispatchers: AppDispatchers,
    private val unityDomainConfig: UnityDomainConfig
) {

    private val coroutineMainScope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.main)
    }

    private var isInitialized: Boolean = false

    private var delegate: TargetMediaPulseDelegate = object : TargetMediaPulseDelegate {
        override fun shouldIgnoreAppResume() = false
    }

    @Volatile
    private var isInBackground = false

    private var isBackgroundEnabled = false

    private val lifecycleOwner = object : LifecycleObserver {
        /**
         * Process lifecycle events are used to detect the app coming to the foreground;
         * each return sends a view event unless the delegate asks to ignore it.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            // The delegate can suppress this view event, while the background flag is still
            // cleared.
            isInBackground = false
            if (!delegate.shouldIgnoreAppResume()) {
                Analytics.notifyViewEvent()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            isInBackground = true
        }
    }

    private fun notifyUxActive() {
        // UX notifications are sent only when background mode was requested at init; otherwise
        // audio events are dropped.
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxActive")
            // Analytics calls are posted to the main dispatcher so callers may use any thread.
            coroutineMainScope.launch {
                Analytics.notifyUxActive()
            }
        }
    }

    private fun notifyUxInactive() {
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxInactive")
            coroutineMainScope.launch {
                Analytics.notifyUxInactive()
            }
        }
    }

    /**
     * Initialize MediaPulse library
     *
     * @param application [Application] instance
     * @param brand String to be set as 'mp_brand' persistent label
     * @param publisherId String that identifies the app. Sets as 'Publisher ID' in PublisherConfiguration
     * @param applicationName String that name of the app, uses for reports, for example. Sets as 'Application Name' in PublisherConfiguration
     * @param isBackground If true, usage properties are also updated in the background and UX active/inactive notifications are sent
     * @param targetDelegate If [isBackground] is true but still we need to ignore app resume, set delegate that will override [TargetMediaPulseDelegate.shouldIgnoreAppResume]
     */
    @AnyThread
    fun init(
        application: Application,
        brand: String?,
        publisherId: String?,
        applicationName: String? = null,
        isBackground: Boolean = false,
        targetDelegate: TargetMediaPulseDelegate? = null
    ) {
        isBackgroundEnabled = isBackground
        targetDelegate?.let { delegate = it }

        // Init runs only once, and only with both a brand and a publisher id; later calls still
        // update the background flag and delegate.
        if (!publisherId.isNullOrEmpty() && !brand.isNullOrEmpty() && !isInitialized) {
            val persistentLabels = mapOf(
                "mp_brand" to brand,
                "mp_v" to unityDomainConfig.appVersionName
            )

            val configuration = Analytics.getConfiguration()

            if (isBackgroundEnabled) {
                // Set only when background mode is on, so usage properties otherwise keep the
                // library's default update mode.
                configuration.setUsagePropertiesAutoUpdateMode(20501)
            }

            configuration.addClient(
                PublisherConfiguration.Builder()
                    .publisherId(publisherId)
                    .persistentLabels(persistentLabels)
                    .build()
            )

            if (applicationName != null) {
                configuration.setApplicationName(applicationName)
            }

            // Configuration must be complete before start, so clients and the name are added
            // first.
            Analytics.start(application)

            // Set after start so the other entry points never call the library before it is
            // running.
            isInitialized = true
            Timber.d("Comscore: Media Pulse Initialized")

            // The observer is added on the main dispatcher, after the flag is set. An ON_START
            // delivered on registration may therefore send a view event at once.
            coroutineMainScope.launch {
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleOwner)
            }
        }
    }

    @AnyThread
    fun onAudioPlay() {
        notifyUxActive()
    }

    @AnyThread
    fun onAudioStop() {
        notifyUxInactive()
    }

    /**
     * Ask to send MediaPulse view event.
     * @param data as String, should represent path to the view/content.
     */
    @AnyThread
    fun sendData(data: String?) {
        // Calls before init are dropped, not queued.
        if (!isInitialized) return

        Timber.d("Comscore: Media Pulse tracking $data")
        coroutineMainScope.launch {
            // A null or empty path still sends a plain view event with no category.
            if (data.isNullOrEmpty()) {
                Analytics.notifyViewEvent()
            } else {
                val parameters: MutableMap<String, String> = HashMap()
                parameters["ns_category"] = data
                Analytics.notifyViewEvent(parameters)
            }
        }
    }
}
