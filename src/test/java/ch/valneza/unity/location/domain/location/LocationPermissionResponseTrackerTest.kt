package ch.valneza.unity.location.domain.location

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import ch.valneza.unity.disco.base.data.local.PermissionPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationPermissionResponseTrackerTest {

    private val reported = mutableListOf<Boolean>()
    private val trackingManager = object : UnityTrackingManager {
        override fun trackLocationEnable(hasGranted: Boolean) {
            reported.add(hasGranted)
        }
    }

    private val gpsPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun firstAnswerIsReported_thenOnlyChangedAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permissionManager = PermissionManager(activity, PermissionPreferences(activity))
        val tracker = LocationPermissionResponseTracker(permissionManager, trackingManager)

        // never asked before: the answer is reported
        tracker.onLocationPermissionRequestResult(false)
        permissionManager.onRequestPermissionsResult(1, gpsPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        // the same answer again is not reported, a changed one is
        tracker.onLocationPermissionRequestResult(false)
        tracker.onLocationPermissionRequestResult(true)

        assertEquals(listOf(false, true), reported)
    }
}
