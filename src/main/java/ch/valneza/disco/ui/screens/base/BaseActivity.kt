/*
 * Base activity that builds the Dagger activity component before the framework's onCreate runs,
 * then applies the screen orientation and keeps it in step with the system auto-rotate setting.
 * The component is created, the onDaggerInitialized hook runs, then super.onCreate, and only then
 * is orientation set and the settings observer registered. onDestroy removes that observer again.
 */
package ch.valneza.disco.ui.screens.base

import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.disco.di.componentes.ActivityComponent
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.unity.ui.base.misc.extensions.setOrientation

open class BaseActivity : AppCompatActivity() {

    /**
     * Reapplies the orientation whenever the auto-rotate setting changes; Handler() with no
     * arguments posts callbacks on the thread that builds the activity.
     */
    private val rotationObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            this@BaseActivity.setOrientation()
        }
    }

    private fun registerLockScreenOrientationChangedListener() {
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver
        )
    }

    lateinit var activityComponent: ActivityComponent

    open override fun onCreate(savedInstanceState: Bundle?) {
        this.activityComponent = DaggerUtils.injectIntoBaseNewActivityInstance(this)
        // Subclasses receive this hook with activityComponent already assigned, so anything they
        // inject here is in place before super.onCreate runs.
        onDaggerInitialized(savedInstanceState)
        super.onCreate(savedInstanceState)
        setOrientation()
        registerLockScreenOrientationChangedListener()
    }

    open fun onDaggerInitialized(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the content resolver does not keep calling a
        // destroyed activity.
        contentResolver.unregisterContentObserver(rotationObserver)
    }
}
