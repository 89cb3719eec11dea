/*
 * Requests and checks Android runtime permissions for location and external storage on behalf of
 * one activity, and reports outcomes to registered listeners. A request either notifies listeners
 * at once, when the API level is below 23 or every permission is already held, or asks the system
 * and waits for the activity to forward the result to onRequestPermissionsResult. Both paths end
 * in notifyPermissionListeners, which picks granted, denied or never-ask for each listener.
 * Listeners must be registered before asking, since only those in the list at notification time
 * are told.
 */
package ch.valneza.unity.domain.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
class PermissionManager @Inject constructor(
    private val activity: Activity
) {
    /**
     * Holds each listener at most once, because addPermissionListenerIfNeeded skips duplicates;
     * notification goes to them in insertion order.
     */
    private val listeners = mutableListOf<PermissionListener>()

    private var gpsPermissions: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * A false third argument tells listeners the answer came without showing a system dialog.
     */
    private fun askRuntimePermissionsGranted(permissionRequestCode: Int, permissions: List<String>) {
        // For API Level < 23, then no need to ask for permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyPermissionListeners(permissionRequestCode, true, false)
            return
        }

        // Only the missing permissions are requested, so a partly granted set shows the dialog
        // just for the rest.
        val notGrantedPermission = getListNonGrantedPermissions(permissions)
        if (notGrantedPermission.isEmpty()) {
            notifyPermissionListeners(permissionRequestCode, true,false)
        } else if (notGrantedPermission.isNotEmpty()){
            requestPermission(notGrantedPermission,permissionRequestCode)
        }
    }

    private fun getListNonGrantedPermissions(permissions: List<String>): List<String> {
        val notGrantedPermission = arrayListOf<String>()
        permissions.forEach {permission ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                )!= PackageManager.PERMISSION_GRANTED) {
                notGrantedPermission.add(permission)
            }
        }
        return notGrantedPermission
    }

    /**
     * Checks without requesting or notifying anyone, so it has no side effects on listeners.
     */
    private fun isRuntimePermissionsGranted(permissions: List<String>): Boolean {
        // For API Level < 23, then no need to ask for permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val notGrantedPermission = getListNonGrantedPermissions(permissions)
        return notGrantedPermission.isEmpty()
    }

    /**
     * For a denial, the rationale check separates a plain denial from the never-ask case, which
     * Android reports by returning false for the rationale.
     */
    private fun notifyPermissionListeners(
        permissionRequestCode: Int,
        isPermissionGranted: Boolean,
        isFromOnRequestPermissionResult: Boolean
    ) {
        listeners.forEach { listener ->
            when {
                isPermissionGranted -> listener.permissionGranted(
                    permissionRequestCode,
                    isFromOnRequestPermissionResult
                )
                // An unknown request code has no mapped permission, so the rationale check is
                // false and the listener gets neverAskPermission.
                shouldShowRequestPermissionRationale(permissionRequestCode) -> listener.denyPermission(
                    permissionRequestCode,
                    isFromOnRequestPermissionResult
                )
                else -> listener.neverAskPermission(
                    permissionRequestCode,
                    isFromOnRequestPermissionResult
                )
            }
        }
    }

    private fun requestPermission(notGrantedPermission: List<String>, permissionRequestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            notGrantedPermission.toTypedArray(),
            permissionRequestCode
        )
    }

    private fun shouldShowRequestPermissionRationale(permissionRequestCode: Int): Boolean {
        // Only one permission decides the rationale per code: for GPS the fine-location permission
        // stands in for both requested location permissions.
        val permission: String? = when (permissionRequestCode) {
            PERMISSION_REQUEST_CODE_GPS -> Manifest.permission.ACCESS_FINE_LOCATION
            PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> null
        }
        return permission?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        } ?: false
    }

    /**
     * Adding the same listener twice is harmless, so callers can register on every resume.
     */
    fun addPermissionListenerIfNeeded(listener: PermissionListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun askExternalStoragePermission() {
        askRuntimePermissionsGranted(
            PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    fun askLocationPermission() {
        askRuntimePermissionsGranted(
            PERMISSION_REQUEST_CODE_GPS,
            gpsPermissions
        )
    }

    fun isLocationPermissionEnabled() =
        isRuntimePermissionsGranted(gpsPermissions)

    fun isStoragePermissionEnabled() =
        isRuntimePermissionsGranted(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))


    /**
     * Must be called from the activity's own permission result callback, or requests that showed a
     * dialog never reach the listeners.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when {
            grantResults.isNotEmpty() -> {
                // The request counts as granted only when no result is PERMISSION_DENIED; for
                // example, results [GRANTED, DENIED] give false and lead to denyPermission or
                // neverAskPermission.
                val permissionGranted = grantResults.firstOrNull { it == PackageManager.PERMISSION_DENIED } == null
                notifyPermissionListeners(requestCode, permissionGranted, true)
            }
            else -> {
                // Nothing to notify when the results are empty
            }
        }
    }

    fun removePermissionListener(listener: PermissionListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * Only permissionGranted must be implemented; the two denial callbacks default to doing
     * nothing.
     */
    interface PermissionListener {
        fun permissionGranted(permission: Int, isFromOnRequestPermissionResult: Boolean)
        fun denyPermission(permission: Int, isFromOnRequestPermissionResult: Boolean) {}
        fun neverAskPermission(permission: Int, isFromOnRequestPermissionResult: Boolean) {}
    }

    /**
     * These codes go to ActivityCompat.requestPermissions and come back as requestCode, and
     * shouldShowRequestPermissionRationale maps them to permissions.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE_GPS = 1
        const val PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE = 2
    }
}
