/*
 * Asks for Android runtime permissions (location, storage, notifications) on behalf of one
 * activity and reports the outcome to registered listeners. Every public ask method goes through
 * askRuntimePermissionsGranted. That method either tells listeners at once, asks the system, or
 * sends the user to the app's settings screen, sometimes after a dialog. Whether to open settings
 * depends on the earlier asks recorded in PermissionPreferences and on the system's rationale
 * flag. The system delivers its answer to the activity, which must pass it to
 * onRequestPermissionsResult; that method notifies listeners and records the asked and granted
 * state that the next decision reads.
 */
package ch.valneza.unity.disco.base.domain;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.disco.base.R;
import ch.valneza.unity.disco.base.data.local.PermissionPreferences;
import ch.valneza.unity.disco.base.misc.helpers.Strings;
import ch.valneza.unity.disco.base.misc.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PermissionManager {

	@Inject
	public PermissionManager(Activity mContext, PermissionPreferences preferenceUtils) {
		this.activity = mContext;
		this.preferenceUtils = preferenceUtils;
	}

	/**
	 * Request codes passed to the system and echoed back to listeners, so a listener can tell
	 * which request a result belongs to.
	 */
	public static final int PERMISSION_REQUEST_CODE_GPS = 1;
	public static final int PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE = 2;
	public static final int PERMISSION_REQUEST_CODE_CAMERA = 3;
	public static final int PERMISSION_REQUEST_CODE_VIDEO = 4;
	public static final int PERMISSION_PUSH = 5;
	private Activity activity;
	private ArrayList<PermissionListener> listeners = new ArrayList<>();
	/**
	 * askGPSPermission passes this same array instance, and checkIsNeedToOpenSettingsScreen
	 * compares by reference to detect a location request.
	 */
	String[] gpsPermissions = new String[] {
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION };
	private PermissionPreferences preferenceUtils;

	/**
	 * When a non-empty denyMessage is given, a dialog is shown first and its OK button opens
	 * settings. Without a message, settings open directly. Results that are already known reach
	 * listeners with askedFlag false.
	 */
	private void askRuntimePermissionsGranted(final int requestCode, final String denyMessage, final String[] permissions) {
		if (activity == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			List<String> notGranted = getListNonGrantedPermissions(permissions);

			// No system request is made here, so onRequestPermissionsResult will not run for this
			// call.
			if (notGranted.isEmpty()) {
				// all permissions are granted
				notifyPermissionListeners(requestCode, true, false);
				return;
			}

			if (notGranted.size() > 0) {
				// some permissions missing
				if (Strings.isNotEmpty(denyMessage)) {
					if(checkIsNeedToOpenSettingsScreen(notGranted, permissions))
						showMessageOKCancel(denyMessage, (dialog, which) -> IntentUtils.INSTANCE.openAppSettingsDetail(activity));
					else requestPermission(notGranted, requestCode);
				} else {
					if(checkIsNeedToOpenSettingsScreen(notGranted, permissions))
						IntentUtils.INSTANCE.openAppSettingsDetail(activity);
					else requestPermission(notGranted, requestCode);
				}
			}
		} else {
			// < API23
			notifyPermissionListeners(requestCode, true, false);
		}
	}

	/**
	 *
	 * Checking whether we need to open OS settings screen
	 */
	private boolean checkIsNeedToOpenSettingsScreen(List<String> notGranted, String[] requestedPermissions) {
		// Callers always pass a non-empty notGranted list, which the get(0) below relies on. Only
		// the first missing permission's rationale flag is consulted.
		boolean isAskingFirstTime = preferenceUtils.isAskingFirstTime(notGranted);

		// Example: on API 30 or later, location was asked for before and last granted, but is now
		// off. This returns false, so the system dialog is shown again instead of opening
		// settings.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				&& requestedPermissions == gpsPermissions) {
			//For GPS location permission
			if(!isGPSPermissionEnabled() && getLastGrantResultForLocation() && !isAskingFirstTime) {
				//Last grant result was positive, so request again instead of opening settings
				return false;
			}
		}

		// A permission that was asked for before and has no rationale is treated as permanently
		// denied, and true leads to the settings screen. Example: storage was asked for once and
		// the user chose not to be asked again, so true is returned.
		if(!isAskingFirstTime &&
				!ActivityCompat.shouldShowRequestPermissionRationale(activity, notGranted.get(0))){
			//Never Ask Again
			return true;
		}

		return false;
	}

	@NonNull
	private List<String> getListNonGrantedPermissions(String[] permissions) {
		ArrayList<String> notGranted = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				notGranted.add(permission);
			}
		}
		return notGranted;
	}

	/**
	 * Returns "" when no activity is set, so the dialog title and deny messages are empty in that
	 * case.
	 */
	private String getString(final int res) {
		if (activity != null) {
			return activity.getString(res);
		} else {
			return "";
		}
	}

	/**
	 * Below API 23, permissions are granted at install time, so this reports true.
	 */
	private boolean isRuntimePermissionsGranted(final String[] permissions) {
		if (activity == null) {
			return false;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return getListNonGrantedPermissions(permissions).isEmpty();
		} else {
			return true;
		}
	}

	private void notifyPermissionListeners(final int permissionRequestCode, final boolean granted, final boolean askedFlag) {
		for (PermissionListener listener : listeners) {
			listener.onPermissionRequestResult(permissionRequestCode, granted, askedFlag);
		}
	}

	/**
	 * Only the missing permissions are requested. Already granted ones are left out of the array.
	 */
	private void requestPermission(final List<String> notGranted, final int permissionRequestCode) {
		if (activity == null) {
			return;
		}
		String[] requiredPermissionsArray = new String[notGranted.size()];
		for (int i = 0; i < notGranted.size(); i++) {
			requiredPermissionsArray[i] = notGranted.get(i);
		}
		ActivityCompat.requestPermissions(activity, requiredPermissionsArray, permissionRequestCode);
	}

	private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
		if (activity == null) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(getString(R.string.android_permission_denied))
				.setMessage(message)
				.setPositiveButton(activity.getString(android.R.string.ok), okListener)
				.setNegativeButton(activity.getString(R.string.DialogCancel), null)
				.create()
				.show();
	}

	/**
	 * Duplicate and null listeners are ignored, so each listener receives a result once.
	 */
	public void addPermissionListenerIfNeeded(PermissionListener permissionListener) {
		if (permissionListener != null && !listeners.contains(permissionListener)) {
			listeners.add(permissionListener);
		}
	}

	/**
	 * historyActive chooses the message path: true shows the storage deny dialog before settings,
	 * false opens settings without a dialog.
	 */
	public void askExternalStoragePermission(final boolean historyActive) {
		String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
		askRuntimePermissionsGranted(PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE, historyActive ? getString(R.string.android_permission_denied_storage) : null, permissions);
	}

	public void askGPSPermission(final boolean historyActive) {
		askRuntimePermissionsGranted(PERMISSION_REQUEST_CODE_GPS, historyActive ? getString(R.string.android_permission_denied_location) : null, gpsPermissions);
	}

	/**
	 * Below API 33 this does nothing, and no listener is notified.
	 */
	public void askPushPermissionsGranted(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			askRuntimePermissionsGranted(PERMISSION_PUSH, null, new String[]{Manifest.permission.POST_NOTIFICATIONS});
		}
	}

	public boolean getLastGrantResultForLocation() {
		return preferenceUtils.getLastGrantResultForPermission(Arrays.asList(gpsPermissions));
	}

	/**
	 * True once PermissionPreferences has recorded any earlier request for the location
	 * permissions.
	 */
	public boolean isGPSPermissionAsked() {
		return !preferenceUtils.isAskingFirstTime(Arrays.asList(gpsPermissions));
	}

	public boolean isGPSPermissionEnabled() {
		return isRuntimePermissionsGranted(gpsPermissions);
	}

	public boolean isStoragePermissionEnabled() {
		return isRuntimePermissionsGranted(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE});
	}

	/**
	 * Example: grantResults {GRANTED, DENIED} gives false, so listeners get false with askedFlag
	 * true. An empty array notifies no listener, but the permissions are still recorded as asked
	 * with a false result.
	 */
	public void onRequestPermissionsResult(final int permissionRequestCode, String[] permissions, int[] grantResults) {
		boolean permissionGranted = false;

		if (grantResults.length > 0) {
			permissionGranted = true;
			for (int aGrantResult : grantResults) {
				if (aGrantResult == PackageManager.PERMISSION_DENIED) {
					permissionGranted = false;
				}
			}
			notifyPermissionListeners(permissionRequestCode, permissionGranted, true);
		}

		preferenceUtils.setPermissionsAsked(Arrays.asList(permissions), permissionGranted);
	}

	public void removePermissionListener(PermissionListener permissionListener) {
		if (permissionListener != null && listeners.contains(permissionListener)) {
			listeners.remove(permissionListener);
		}
	}

	/**
	 * Lets the manager move to another activity. A null activity makes the request paths return
	 * early.
	 */
	public void setActivityContext(Activity activity) {
		this.activity = activity;
	}

	/**
	 * permissionsGranted is true only when every requested permission was granted. askedFlag is
	 * true only when the system was actually asked.
	 */
	public interface PermissionListener {
		void onPermissionRequestResult(final int permissionRequestCode, final boolean permissionsGranted, final boolean askedFlag);
	}

	public interface DoActionListener {
		void doAction();
	}

}
