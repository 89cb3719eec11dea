/*
 * Obtains a device location after a start request, hands it to registered listeners, then looks up
 * a zip code for it in the background. A start passes permission and device checks to onConnected,
 * which reads the fused client's last known location; a recent, accurate enough fix is delivered
 * at once, otherwise fresh updates are requested either from PhoneOnlyLocationTracker or from the
 * fused client through mLocationCallback. The mNeedUpdateLocation flag gates this cycle:
 * onConnected clears it and stopLocationUpdates sets it again, so a new start is accepted only
 * after a stop. Fixes with accuracy above 5000 are dropped on every path.
 */
package ch.valneza.unity.location.domain

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location

import ch.valneza.location.MswFusedLocationProviderClient
import ch.valneza.location.MswLocationCallback
import ch.valneza.location.MswLocationResult
import ch.valneza.locationimpl.LocationUtils
import ch.valneza.locationimpl.MswLocationRequestFactory
import ch.valneza.locationimpl.MswLocationServices
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.location.data.LocationPreferences
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unitysdk.misc.executors.AppExecutors

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Scoped per activity by the injector; constructing it registers this instance for permission
 * results and creates the location clients.
 */
@ActivityScope
class LocationFinder @Inject constructor(private val context: Context,
                                         private val locationPermissionResponseTracker: LocationPermissionResponseTracker,
                                         private val permissionManager: PermissionManager,
                                         private val appExecutors: AppExecutors,
                                         private val locationPreferences: LocationPreferences,
                                         private val localConfigMessagesPreferences: LocalConfigMessagesPreferences)
    :PermissionManager.PermissionListener {

    /**
     * Latest delivered fix, exposed through currentLocation; stays null until updateAllListeners
     * runs.
     */
    private var mLastLocation: Location? = null

    /**
     * Written on the disk I/O executor by zipLookupForLocation, so it stays null, or holds the
     * previous value, until a lookup completes.
     */
    var currentZip: String? = null
    private var lastRegion: String? = null
    /**
     * Copy of the coordinates last sent to zip lookup, used to skip repeated lookups for the same
     * latitude and longitude.
     */
    private var mZipLocation: Location? = null
    private var mDeviceLocationSupported = false
    private var fusedLocationProviderClient: MswFusedLocationProviderClient? = null
    /**
     * True while no request is in progress: onConnected sets it false before reading the last
     * location, while init and stopLocationUpdates set it true. When a cached fix is delivered
     * directly, nothing sets it back, so later starts are skipped until stopLocationUpdates runs.
     */
    private var mNeedUpdateLocation = true
    /**
     * Lambdas are removed by reference, so removeLoadingListener must receive the same instance
     * that was added.
     */
    private val locationLoadingListeners = mutableListOf<(Location?) -> Unit>()
    /**
     * A missing or inaccurate fix is ignored and updates keep running; the first acceptable fix is
     * delivered and updates then stop, so each fused request yields one delivery.
     */
    private val mLocationCallback: MswLocationCallback = object : MswLocationCallback {
        override fun onLocationResult(locationResult: MswLocationResult) {
            Timber.d("onLocationResult")
            val location = locationResult.lastLocation() ?: return
            if (isLocationNotAccurate(location)) {
                return
            }
            updateAllListeners(location)
            stopLocationUpdates()
        }
    }

    private val locationRequestTypeProvider: LocationRequestTypeProvider
    /**
     * Assigned in init only when the location feature is present; stopLocationUpdates and the
     * onConnected path check mDeviceLocationSupported first.
     */
    private lateinit var phoneOnlyLocationTracker: PhoneOnlyLocationTracker

    /**
     * init fills the client fields that startLocationUpdates and stopLocationUpdates read.
     */
    init {
        permissionManager.addPermissionListenerIfNeeded(this)
        locationRequestTypeProvider = LocationRequestTypeProvider(context)
        init(context)
    }

    /**
     * Ignores the result if stopLocationUpdates ran while the last-location query was pending.
     * locationValid is true when the fix must be discarded: accuracy above 5000 or a timestamp
     * older than 30 minutes. Example: a fix with accuracy 20 taken 10 minutes ago is delivered
     * directly; the same fix taken 45 minutes ago, or a null location, leads to a fresh request.
     */
    @SuppressLint("MissingPermission")
    private fun checkLastAvailableLocation(location: Location?) {
        if (mNeedUpdateLocation) {
            return
        }
        Timber.d("last location ${location?.toString() ?: "null"}")
        val locationValid = location?.run {
            accuracy > 5000.0f || time < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)
        } ?: false
        val newLocation = if (locationValid) {
            Timber.d("skipped invalid location")
            null
        } else {
            location
        }
        when (newLocation) {
            null -> {
                Timber.d("request api location update")
                // Phone-only users get updates from PhoneOnlyLocationTracker, whose fixes return
                // through handleLocationUpdates; others use the fused client with the companion
                // constants and mLocationCallback.
                if (locationRequestTypeProvider.isPhoneOnlyUser) {
                    phoneOnlyLocationTracker.initiateLocationUpdates()
                } else {
                    val locationRequest = MswLocationRequestFactory.create(
                        REQEUST_INTERVAL.toLong(), REQEUST_INTERVAL.toLong(),
                        REQUEST_DISTANCE.toFloat(), 102)
                    fusedLocationProviderClient?.requestLocationUpdates(locationRequest, mLocationCallback, null)
                }
            } else -> {
                updateAllListeners(newLocation)
            }
        }
    }

    /**
     * Handles fixes from PhoneOnlyLocationTracker: an inaccurate one restarts that tracker's
     * updates instead of being delivered, and this path does not call stopLocationUpdates.
     */
    private fun handleLocationUpdates(location: Location) {
        if (isLocationNotAccurate(location)) {
            phoneOnlyLocationTracker.initiateLocationUpdates()
        } else {
            updateAllListeners(location)
        }
    }

    /**
     * Checks whether the device supports location and creates the location clients.
     */
    private fun init(mContext: Context?) {
        // A null context throws at the !! and, like any failure here, is only logged, leaving
        // mDeviceLocationSupported false or the client null.
        try {
            mDeviceLocationSupported = mContext!!.packageManager
                .hasSystemFeature(PackageManager.FEATURE_LOCATION)
            if (!mDeviceLocationSupported) {
                return
            }
            mNeedUpdateLocation = true
            // Create the fused location client
            val client = MswLocationServices.getFusedLocationProviderClient(mContext)
            fusedLocationProviderClient = client
            phoneOnlyLocationTracker = PhoneOnlyLocationTracker(client,locationPreferences) { location ->
                handleLocationUpdates(location)
            }
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    /**
     * Used by mLocationCallback and handleLocationUpdates; checkLastAvailableLocation repeats the
     * same 5000 threshold inline.
     */
    private fun isLocationNotAccurate(location: Location): Boolean {
        return if (location.accuracy > 5000.0f) {
            Timber.e("location with bad accuracy")
            true
        } else {
            false
        }
    }

    /**
     * Clears mNeedUpdateLocation before querying, so repeated starts during the query return
     * early. Without mobile services the flag is still cleared but no query runs, and starts stay
     * blocked until stopLocationUpdates.
     */
    private fun onConnected() {
        if (!mNeedUpdateLocation) {
            return
        }
        mNeedUpdateLocation = false
        //only if google services available
        if (mDeviceLocationSupported && LocationUtils.isMobileServicesAvailable(context)) {
            try {
                // A query error is treated like having no last location, which leads to a fresh
                // request.
                fusedLocationProviderClient?.lastLocation { location: Location?, e: Throwable? ->
                    if (e != null) {
                        checkLastAvailableLocation(null)
                        return@lastLocation
                    }
                    checkLastAvailableLocation(location)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    private fun setCurrentLocation(location: Location?) {
        mLastLocation = location
    }

    private fun startLocationUpdates() {
        // Requires the location feature, no request in progress, a created client and location
        // enabled on the device; any failed condition only logs.
        if (!mDeviceLocationSupported || !mNeedUpdateLocation || fusedLocationProviderClient == null || !ch.valneza.unity.location.misc.LocationUtils.isLocationEnabled(context)) {
            Timber.d("startLocationUpdates skipped, mNeedUpdateLocation - $mNeedUpdateLocation")
            return
        }
        onConnected()
    }

    /**
     * Stops location updates.
     */
    fun stopLocationUpdates() {
        Timber.d("stopLocationUpdates")

        if (!mDeviceLocationSupported) {
            return
        }
        // Set before removing updates so a later start is accepted even if removal throws; both
        // the fused callback and the phone-only tracker are stopped.
        mNeedUpdateLocation = true
        try {
            fusedLocationProviderClient!!.removeLocationUpdates(mLocationCallback)
            phoneOnlyLocationTracker.stopLocationUpdates()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Callback that fires when the location changes.
     *
     * @param location the updated location.
     */

    private fun updateAllListeners(location: Location){
        Timber.d("On location changed = $location time ${location.time}")
        setCurrentLocation(location)
        // Iterates a copy so a listener may add or remove listeners during the callback; each
        // receives currentLocation, which equals location after the line above.
        locationLoadingListeners.toList().forEach {
            it.invoke(currentLocation)
        }
        updateZipCode(location)
    }

    private fun updateZipCode(location: Location?) {
        // Skips when Geocoder has no backend or the coordinates match the previous lookup exactly.
        // mZipLocation is copied before the background lookup, so a failed lookup is not retried
        // for the same coordinates.
        if (location != null && Geocoder.isPresent()) {
            if (mZipLocation != null &&
                mZipLocation!!.latitude == location.latitude &&
                mZipLocation!!.longitude == location.longitude
            ) {
                Timber.d("same location - zip code update skipped")
                return
            }
            mZipLocation = Location(location)
            // Geocoder lookups are synchronous, so they run on the disk I/O executor rather than
            // on the caller's thread.
            appExecutors.diskIO().execute {
                zipLookupForLocation(location)
            }
        }
    }

    fun addLoadingListener(listener: (Location?)-> Unit){
        locationLoadingListeners.add(listener)
    }

    fun removeLoadingListener(listener: (Location?) -> Unit){
        locationLoadingListeners.remove(listener)
    }

    /**
     * Only requests the permission; a granted result reaching onPermissionRequestResult is what
     * calls startLocationUpdates.
     */
    fun startLocationUpdatesAskPermissions(isNeedShowPermissionDialog: Boolean) {
        permissionManager.askGPSPermission(isNeedShowPermissionDialog)
    }

    /**
     * Starts without prompting and does nothing when the permission is missing.
     */
    fun startLocationUpdatesIfPermissionsGranted() {
        if (permissionManager.isGPSPermissionEnabled()) {
            startLocationUpdates()
        }
    }

    val currentLocation: Location?
    get() = mLastLocation

    /**
     * Requests up to 10 addresses and keeps the zip and region picked by getZipFromListOfAddress;
     * only IOException is caught, and in that case the previous values remain.
     */
    private fun zipLookupForLocation(location: Location){
        try {
            val geocoder = Geocoder(context)
            val addresses: List<Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 10)
            val locationDetails = ch.valneza.unity.location.misc.LocationUtils.getZipFromListOfAddress(addresses)
            currentZip = locationDetails.first
            lastRegion = locationDetails.second
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Only permission code 1 is handled: its result goes to the tracker and to preferences whether
     * granted or not, and a grant also starts updates.
     */
    override fun onPermissionRequestResult(permission: Int, hasGranted: Boolean, isFromOnRequestPermissionResult: Boolean) {
        when(permission){
            1 -> {
                if (hasGranted) {
                    startLocationUpdates()
                }
                locationPermissionResponseTracker.onLocationPermissionRequestResult(hasGranted)
                localConfigMessagesPreferences.lastLocationPermissionGrantResult = hasGranted
            }
        }
    }

    /**
     * Used only in the fused request built in checkLastAvailableLocation.
     */
    companion object {
        const val REQUEST_DISTANCE = 150
        const val REQEUST_INTERVAL = 1500
    }

}
