/*
 * Sends the "initSdk" event with device details and the active config endpoint on a background
 * thread. The object's first use registers three listeners: the first universal id fetch triggers
 * the event once, and a change of SDK environment arms trackOnSettingsFetched. The next settings
 * fetch then sends the event again and disarms the flag. A failed send also arms the flag, so the
 * next settings fetch retries.
 */
package ch.brivetro.digital.tracking.helpers

import android.os.AsyncTask
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNativeSettings
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.tracking.DeviceInfo
import ch.brivetro.digital.utils.ClientRefUtils
import ch.brivetro.digital.utils.DeviceInfoUtil
import ch.brivetro.digital.utils.IUniversalIdUtils
import ch.brivetro.digital.utils.LogUtils
import ch.brivetro.digital.utils.UniversalIdUtils
import java.util.concurrent.FutureTask

object TrackInitSdkHelper {

    /**
     * Set by an environment change or a failed send, and cleared when a settings fetch consumes
     * it.
     */
    private var trackOnSettingsFetched = false

    private val fetchCompletedListener = object : IUniversalIdUtils.OnFetchCompletedListener {
        override fun onFetchCompleted(universalId: String) {
            // Unregisters itself, so only the first fetch completion sends initSdk through this
            // path.
            UniversalIdUtils.getInstance().removeListener(this)
            logInitSdk()
        }
    }

    private val settingsFetchedListener = BeagleNativeSettings.OnSettingsFetchedListener {
        if (trackOnSettingsFetched) {
            trackOnSettingsFetched = false
            logInitSdk()
        }
    }

    private val devConfigurationChangedListener =
        object : SwitchSdkConfigurationHelper.OnDevConfigurationChangedListener {
            override fun onDevConfigurationChanged() {
                trackOnSettingsFetched = true
            }
        }

    init {
        SwitchSdkConfigurationHelper.addListener(devConfigurationChangedListener)
        UniversalIdUtils.getInstance().addListener(fetchCompletedListener)
        BeagleNativeSettings.getInstance().addListener(settingsFetchedListener)
    }

    private fun logInitSdk() {
        // The callable returns null to satisfy the Void? result type. Nothing reads the result, so
        // every failure has to be handled by the catch block inside.
        FutureTask<Void?> {
            try {
                val eventTracker = BeagleNative.getEventTracker("default")
                val deviceInfoParams =
                    DeviceInfo.getDeviceInfoParams(
                        DeviceInfoUtil.getDeviceInfo(BeagleNative.getContext()),
                        null
                    )

                val activated =
                    BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated
                var sdkBaseUrl = BeagleNative.getSdkBaseUrl()
                // The endpoint choice comes from the stored preference flag, not from
                // SwitchSdkConfigurationHelper.
                if (activated) {
                    sdkBaseUrl = BeagleNative.getSdkDevBaseUrl()
                }
                deviceInfoParams.put("ConfigUrl", sdkBaseUrl)
                deviceInfoParams.put("sdkMode", if (activated) "debug" else "production")

                val currentClientRef =
                    ClientRefUtils.getClientRef(BeagleNative.getContext())
                val newClientRef =
                    ClientRefUtils.getClientRefNew(BeagleNative.getContext())
                val nativeClientRef = BeagleNative.getClientRef()

                // Example: stored ref "A", new ref "B" and native ref "B" add clientRefChanged
                // with old "A" and new "B". If the native ref were "C" or null, nothing is added.
                if ((currentClientRef != null) &&
                    (newClientRef != currentClientRef) &&
                    (nativeClientRef != null) &&
                    (newClientRef == nativeClientRef)
                ) {
                    deviceInfoParams.put(
                        "clientRefChanged",
                        HashMap<String, String>().apply {
                            put("old", currentClientRef)
                            put("new", newClientRef)
                        }
                    )
                }

                eventTracker.trackEvent(
                    "initSdk",
                    deviceInfoParams,
                    mutableSetOf("appVersion", "gaCid")
                )
                eventTracker.flush()

                val eventTrackerUrl: String? =
                    BeagleNative.getEndpointUrl("default", "initSdk")
                LogUtils.info(
                    BeagleNative.TAG,
                    "Great! You successfully integrated BeagleNative SDK version null for the app "
                            + BeagleNative.getApplicationId()
                            + " and just sent your first event \"initSdk\" to \""
                            + (eventTrackerUrl ?: "null") + " config endpoint = " +
                            sdkBaseUrl
                )
            } catch (e: Exception) {
                trackOnSettingsFetched = true
                LogUtils.error(BeagleNative.TAG, "Error log initSdk event", e)
            }
            null
        }.run {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(this)
        }
    }

}
