package ch.brivetro.digital.cmp

import android.content.Context
import android.net.Uri
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNativeSettings
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import ch.brivetro.digital.tracking.helpers.SwitchSdkConfigurationHelper
import ch.brivetro.digital.utils.Utils

/**
 * Initializes the Consent Management Platform (CMP) with the required configuration.
 *
 * This class handles the initialization flow of the CMP SDK, including:
 * - Setting up the CMP configuration from settings
 * - Managing initialization state
 * - Listening for settings changes
 *
 * @property context The application context used for initializing dependencies
 * @property cmpInitializedListener Optional listener for initialization completion
 * @property isCmpInitialized Indicates if CMP has been successfully initialized
 * @property isCmpInitializing Indicates if CMP initialization is in progress
 * @property forceReInitCmp Flag to force re-initialization, e.g. after the dev configuration changed
 */
internal class CmpInitializer(private val context: Context) {
    private val settings = BeagleNativeSettings.getInstance()
    /**
     * Every settings fetch retries initialization, which covers the case where endpoint URLs were
     * not yet known at startup.
     */
    private val settingsListener = BeagleNativeSettings.OnSettingsFetchedListener {
        initializeIfNeeded()
    }
    private val devConfigurationChangedListener =
        object : SwitchSdkConfigurationHelper.OnDevConfigurationChangedListener {
            override fun onDevConfigurationChanged() {
                // Only sets the flag; the re-init itself waits for the next initializeIfNeeded
                // call, such as the next settings fetch.
                forceReInitCmp = true
            }
        }

    init {
        // Without the CMP SDK on the classpath no listeners are registered, so this instance stays
        // inert.
        if (hasCmpDependency) {
            settings.addListener(settingsListener)
            SwitchSdkConfigurationHelper.addListener(devConfigurationChangedListener)
        }
    }

    interface CmpInitializedListener {
        fun onInitialized(error: Throwable?)
    }

    var cmpInitializedListener: CmpInitializedListener? = null
    private var isCmpInitialized: Boolean = false
    private var isCmpInitializing: Boolean = false
    private var forceReInitCmp: Boolean = false

    /**
     * Checks if the CMP SDK dependency is present in the project.
     * @return true if the CMP ConsentManager class is available
     */
    private val hasCmpDependency: Boolean
        get() {
            return Utils.isDependencyPresent(CMP_DEPENDENCY)
        }

    /**
     * Checks if the URL is valid.
     *
     * @return true if the URL is valid, false otherwise
     */
    private fun String.isValidUrl(): Boolean {
        // Uri.parse is lenient and rarely throws, so almost any non-null string, even an empty
        // one, counts as valid here.
        return runCatching {
            Uri.parse(this)
        }.fold(
            onSuccess = { true },
            onFailure = { false },
        )
    }

    /**
     * Downloads and sets up the CMP configuration from the backend.
     * Notifies the listener when setup is complete or fails.
     */
    fun setupCmpConfig() {
        if (hasCmpDependency) {
            val cmpUrl = cmpConfigUrl
            if (cmpUrl != null && cmpUrl.isValidUrl()) {
                ConsentManager.downloadConfig(cmpUrl) { _, error ->
                    cmpInitializedListener?.onInitialized(error)
                }
            } else {
                // With no usable config URL the listener is still told initialization finished,
                // with no error.
                cmpInitializedListener?.onInitialized(null)
            }
        }
    }

    /**
     * Gets the CMP configuration URL from the endpoint configuration.
     * @return the CMP config URL or null if not configured
     */
    private val cmpConfigUrl: String?
        get() = BeagleNative.getEndpointUrl(CMP_CONFIG_ENDPOINT_KEY)

    /**
     * Checks if CMP is enabled in the configuration.
     * Defaults to true if no configuration is found.
     *
     * @return true if CMP is enabled, false otherwise
     */
    private val cmpEnabled: Boolean
        get() {
            val remoteConfig = settings.settingsModel?.cmpConfig
            if (remoteConfig != null && remoteConfig.containsKey(ConfigKey.ENABLED)) {
                // Only the integer 1 enables; 0, a string "1" or a Boolean true all read as
                // disabled once the key exists.
                return remoteConfig[ConfigKey.ENABLED] == 1
            }
            // A missing config or missing key keeps CMP on, so a failed settings fetch does not
            // switch consent off.
            return true // default
        }

    /**
     * Gets the Global Vendor List URL from the endpoint configuration.
     * @return the GVL URL or null if not configured
     */
    private val gvlUrl: String?
        get() = BeagleNative.getEndpointUrl(CMP_GVL_ENDPOINT_KEY)

    /**
     * Initializes the CMP if all conditions are met:
     * - CMP dependency is present
     * - CMP is enabled
     * - Not already initialized or initializing, or a re-initialization is forced
     * - Valid GVL URL is available
     */
    fun initializeIfNeeded() {
        val gvlUrl = gvlUrl
        // Either a first run (not initialized and not in flight) or a forced re-init passes; the
        // forced branch ignores isCmpInitializing, so a dev configuration change can start a
        // second initialize while one is still running.
        if ((hasCmpDependency && cmpEnabled && !isCmpInitialized && !isCmpInitializing && gvlUrl != null && gvlUrl.isNotEmpty() && gvlUrl.isValidUrl())
            || (hasCmpDependency && cmpEnabled && forceReInitCmp && gvlUrl != null && gvlUrl.isNotEmpty() && gvlUrl.isValidUrl())) {
            // Set before posting to the main thread so a settings callback arriving before the
            // post runs does not start a second initialization.
            isCmpInitializing = true
            AsyncManager.runOnMainThread {
                val appContext = context.applicationContext
                ConsentManager.initialize(appContext, gvlUrl) {
                    // Flags are reset only in the completion callback; if initialize never calls
                    // back, isCmpInitializing stays true and later calls never pass the first
                    // branch.
                    isCmpInitializing = false
                    isCmpInitialized = true
                    forceReInitCmp = false
                    // The config download follows GVL initialization, so the listener hears about
                    // readiness only after both steps.
                    setupCmpConfig()
                }
            }
        }
    }

    companion object {
        private const val CMP_CONFIG_ENDPOINT_KEY: String = "cmp"
        private const val CMP_GVL_ENDPOINT_KEY: String = "cmp_gvl"
        private const val CMP_DEPENDENCY = "ch.brivetro.digital.cmpsdk.ConsentManager"

        /**
         * Configuration keys used to read CMP settings from the configuration file.
         */
        object ConfigKey {
            const val ENABLED = "enabled"
        }
    }
}
