package ch.valneza.unity.location.domain

import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import javax.inject.Inject

/**
 * Holds what a location permission request of the activity needs: the permission manager, the
 * location finder, the activity and the location wrapper. Built unscoped by its factory; nothing in
 * the app asks for one.
 */
class LocationPermissionRequestManager @Inject constructor(
    private val permissionManager: PermissionManager,
    private val locationFinder: LocationFinder,
    private val activity: FragmentActivity,
    private val unityLocationWrapper: UnityLocationWrapper
)
