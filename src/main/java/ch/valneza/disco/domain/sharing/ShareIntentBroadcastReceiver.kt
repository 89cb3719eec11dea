/*
 * Turns share-chooser broadcasts into a LiveData stream of the component the user picked. At
 * construction a listener is added to ApplicationStateManager that registers this receiver for
 * SHARE_INTENT_ACTION on every app resume and unregisters it on every pause. Each broadcast
 * received while registered posts the chosen ComponentName to a one-shot LiveData that observers
 * read through clickedShareComponent.
 */
package ch.valneza.disco.domain.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.LiveData

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

import javax.inject.Inject

/**
 * Broadcast receiver for detecting clicking on share components
 */
@AppScope
class ShareIntentBroadcastReceiver @Inject constructor(
    applicationStateManager: ApplicationStateManager,
    private val context: Context
) : BroadcastReceiver() {

    companion object {
        const val SHARE_INTENT_ACTION = "shareIntentAction"
    }

    private val _clickedShareComponent = OneShotMutableLiveData<ComponentName?>()

    val clickedShareComponent: LiveData<ComponentName?> get() = _clickedShareComponent

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {

            override fun onApplicationPause() {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // for example on a pause before any resume, and that case is ignored.
                try { context.unregisterReceiver(this@ShareIntentBroadcastReceiver) }
                catch (e: IllegalArgumentException) { }
            }

            override fun onApplicationResume() {
                context.registerReceiver(this@ShareIntentBroadcastReceiver, IntentFilter(SHARE_INTENT_ACTION))
            }

        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val componentName = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // A null intent or a missing extra posts null, so observers must handle a null component.
        _clickedShareComponent.postValue(componentName)
    }
}
