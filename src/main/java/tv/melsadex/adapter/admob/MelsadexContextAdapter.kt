/*
 * Supplies the shared base for the Melsadex AdMob adapters: it looks up a publisher listener from
 * a registry by hash, writes mediation tags into the request and placement extras of a
 * MelsadexMediationSettings, and reports fixed SDK and adapter versions to AdMob. Subclasses call
 * addingContextInfos and setupPublisherListenerIfAvailable while building a request, before the
 * settings go to the SDK.
 */
package tv.melsadex.adapter.admob

import android.content.Context
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.VersionInfo
import java.util.AbstractMap
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.mediation.MelsadexHelper
import tv.melsadex.sdk.utils.logger.MelsadexLog

/**
 * Base adapter that covers the MelsadexSDK infos
 * and the publisher's MelsadexAdapterListener.
 */
open class MelsadexContextAdapter : Adapter() {

    /**
     * Setup the publisher's MelsadexAdapterListener
     * @param listenerHash hash of the publisher's listener to return from the registry
     */
    fun setupPublisherListenerIfAvailable(listenerHash: Int): MelsadexAdapterListener? {
        return try {
            // Any exception here, including the one thrown by !! when INSTANCE is null, is caught
            // and logged as a warning, so the caller receives null instead of a throw.
            MelsadexHelper.INSTANCE!!.getListener(listenerHash)
        } catch (error: Exception) {
            MelsadexLog.w(TAG, "No helper were implemented")
            null
        }
    }

    /**
     * Specify extras parameters non-dependant of the type of ad
     */
    fun addingContextInfos(mediationSettings: MelsadexMediationSettings) {
        val adRequestExtras = mediationSettings.adRequestSettings.extras as AbstractMap<String, String>
        val adPlacementExtras = mediationSettings.adPlacementSettings.extras as AbstractMap<String, String>
        // A listenerKey of -1 means no publisher listener and gives "0"; any other key, for
        // example 42, gives "1".
        adRequestExtras["hasSubscribedToAdResizing"] =
            if (mediationSettings.adRequestSettings.listenerKey != -1) "1" else "0"
        adPlacementExtras["mediation"] = "admob"
        // Matches the adapter version parsed in getVersionInfo below.
        adPlacementExtras["mediationVersion"] = "20.6.0"
    }

    override fun initialize(
            p0: Context, p1: InitializationCompleteCallback, p2: MutableList<MediationConfiguration>
    ) {
    }

    override fun getSDKVersionInfo(): VersionInfo {
        val versionString = "5.0.22"
        // "5.0.22" splits on literal dots into ["5", "0", "22"], giving VersionInfo(5, 0, 22); the
        // escaped dot keeps the regex from matching every character.
        val splited = versionString.split("\\.".toRegex())

        if (splited.size >= 3) {
            val major = splited[0].toInt()
            val minor = splited[1].toInt()
            val micro = splited[2].toInt()
            return VersionInfo(major, minor, micro)
        }
        // Reached only when the string has fewer than three dot-separated parts.
        return VersionInfo(0, 0, 0)
    }

    override fun getVersionInfo(): VersionInfo {
        val versionString = "20.6.0"
        val splited = versionString.split("\\.".toRegex())

        if (splited.size >= 3) {
            val major = splited[0].toInt()
            val minor = splited[1].toInt()
            val micro = splited[2].toInt()
            return VersionInfo(major, minor, micro)
        }
        return VersionInfo(0, 0, 0)
    }

    companion object {
        private const val TAG = "MelsadexAdapter"
    }
}
