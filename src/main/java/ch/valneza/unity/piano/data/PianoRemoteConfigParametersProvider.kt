/*
 * Parses three JSON strings from the strings provider into Piano, OIDC and term-to-product
 * configs, and exposes the block that matches the current environment types. Construction parses
 * once and then registers an update listener, which parses again and then notifies the registered
 * callbacks. The environment-based getters re-evaluate on each read, so a change to
 * pianoConfigParameters takes effect without reparsing. Whether OIDC is active combines a forced
 * flag from the state listener with the remote login config.
 */
package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.config.OIDCFBConfig
import ch.valneza.unity.piano.model.config.OIDCLoginConfig
import ch.valneza.unity.piano.model.config.PianoFBConfig
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo
import ch.valneza.unity.piano.model.config.PianoTermIdToProductIdMappingConfig
import ch.valneza.unity.piano.model.config.TermIdToProductIdMappingConfig
import com.google.gson.reflect.TypeToken

class PianoRemoteConfigParametersProvider(
        private val pianoConfigStringsProvider: PianoConfigStringsProvider,
        private val objectToStringConverter: PianoObjectToStringConverter,
        private val pianoConfigParameters: PianoConfigParameters,
        private val pianoOIDCStateListener: PianoOIDCStateListener) {

    var oidcFBConfig : OIDCFBConfig? = null
    var pianoFBConfig: PianoFBConfig?= null
    private var pianoTermIdToProductIdMappingConfig: PianoTermIdToProductIdMappingConfig? = null
    /**
     * Any type other than sandbox and igr falls to the prod block, and the result is null whenever
     * pianoFBConfig is null.
     */
    val currentPianoFBConfigInfo: PianoFBConfigInfo?
        get() = when (pianoConfigParameters.pianoApiType) {
            PianoApiType.sandbox -> pianoFBConfig?.staging
            PianoApiType.igr ->  pianoFBConfig?.igr
            else -> pianoFBConfig?.prod
        }

    val aid: String? get() = currentPianoFBConfigInfo?.aid

    val tokenAlwaysRefreshStatus: String
        get() = pianoConfigStringsProvider.tokenAlwaysRefreshStatus

    val currentOIDCConfig: OIDCFBConfig? get() = oidcFBConfig
    /**
     * prod falls to the else branch, and the result is null when the OIDC config is null.
     */
    val currentOIDCLoginConfig: OIDCLoginConfig?
        get() = when (pianoConfigParameters.oidcApiType) {
            OIDCApiType.staging -> oidcFBConfig?.staging
            OIDCApiType.onelog -> oidcFBConfig?.onelog
            else ->  oidcFBConfig?.prod
        }

    val paywallServiceId get() = pianoConfigStringsProvider.paywallServiceId

    /**
     * Being a set, adding the same lambda instance twice keeps one entry, and removal only matches
     * that same instance, not a new lambda with an equal body.
     */
    private var configUpdateListeners = mutableSetOf<() -> Unit>()

    init {
        // Parsing runs before the listener is registered, so the fields are filled before any
        // update callback can run.
        retrieveConfig()

        pianoConfigStringsProvider.setOnConfigUpdatedListener(object : PianoConfigStringsProvider.OnConfigUpdatedListener {
            override fun onConfigUpdated() {
                retrieveConfig()
                // Callbacks run only after retrieveConfig, so they read the freshly parsed values.
                for (listener in configUpdateListeners) {
                    listener.invoke()
                }
            }
        })
    }

    fun isOIDCActive(): Boolean {
        // The forced flag wins even when no remote OIDC config exists.
        return if (pianoOIDCStateListener.isForceOIDCActivated) {
            true
        } else {
            // A missing config block or a missing flag counts as inactive.
            currentOIDCLoginConfig?.useOIDCLoginFlow ?: false
        }
    }

    fun isOIDCPurchaseTrackingActive(): Boolean {
        // Both conditions are needed: if OIDC is forced active but sendPurchaseInfo is false, the
        // result is false.
        return isOIDCActive() && (currentOIDCLoginConfig?.sendPurchaseInfo ?: false)
    }

    private fun getOIDCConfig(): OIDCFBConfig? {
        val json = pianoConfigStringsProvider.pianoOIDCConfigString
        // A reflected Type is built from a Gson TypeToken here, while the other two readers pass a
        // Class.
        val type = object : TypeToken<OIDCFBConfig>() {}.type
        return objectToStringConverter.fromString<OIDCFBConfig>(json, type)
    }

    private fun getPianoConfig(): PianoFBConfig? {
        val json = pianoConfigStringsProvider.pianoFBConfigString
        return objectToStringConverter.fromString(json, PianoFBConfig::class.java)
    }

    private fun getPianoTermIdToProductIdConfig(): PianoTermIdToProductIdMappingConfig? {
        val json = pianoConfigStringsProvider.pianoTermIdToProductIdMap
        return objectToStringConverter.fromString(json, PianoTermIdToProductIdMappingConfig::class.java)
    }

    private fun retrieveConfig() {
        // Each field is replaced by the new parse result, so a null result clears the earlier
        // value.
        pianoFBConfig = getPianoConfig()
        oidcFBConfig = getOIDCConfig()
        pianoTermIdToProductIdMappingConfig = getPianoTermIdToProductIdConfig()
    }

    fun addConfigUpdateListener(listener: () -> Unit) {
        configUpdateListeners.add(listener)
    }

    fun removeConfigUpdateListener(listener: () -> Unit) {
        configUpdateListeners.remove(listener)
    }

    fun getEmergencyTokenUserId(): String {
        return pianoConfigStringsProvider.emergencyTokenUserId
    }

    fun getTermIdToProductIdMappingConfig(): List<TermIdToProductIdMappingConfig>? {
        // Only prod reads the prod list; sandbox and igr both read the igr list.
        return if (pianoConfigParameters.pianoApiType == PianoApiType.prod)
            pianoTermIdToProductIdMappingConfig?.prod
        else
            pianoTermIdToProductIdMappingConfig?.igr

    }
}
