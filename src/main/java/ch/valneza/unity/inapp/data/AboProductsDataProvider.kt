/*
 * Hands the Android in-app purchase info string from the remote config to a callback once config
 * loading finishes. `loadData` registers a loading listener with `FirebaseConfigManager`; when it
 * fires, the value is read under a fixed key and passed on, possibly as null.
 */
package ch.valneza.unity.inapp.data

import android.app.Activity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.helpers.UniversalCallback
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import javax.inject.Inject

class AboProductsDataProvider @Inject constructor(
    var activity: Activity,
    val firebaseConfigManager: FirebaseConfigManager,
    val firebaseValuesProvider: FirebaseConfigValuesProvider
) {

    companion object {
        const val IN_APP_PURCHASE_INFO_ANDROID = "InAppPurchase_Info_Android"
    }

    /**
     * The getter runs on each access and caches nothing, so the callback gets whatever the config
     * holds when loading finishes.
     */
    private val jsonString: String?
        get() = firebaseValuesProvider.getParameterByKey(IN_APP_PURCHASE_INFO_ANDROID)

    fun loadData(callback: UniversalCallback<String>) {
        firebaseConfigManager.addListenerAndNotifyIfLoaded(object : FirebaseConfigManager.FirebaseConfigLoadingListener {
            // The callback may receive null when the parameter is missing.
            override fun onLoadingFinished() = callback.onResult(jsonString)
        })
    }
}
