/*
 * Chooses the text set for the location-permission prompt from the current permission state and OS
 * version. It reads strings through StringProvider and records in LocalConfigMessagesPreferences
 * when the prompt was requested. getPromptModel is the decision point, and each of the four
 * private builders pairs a text, button and cancel string with a fixed integer.
 * openAgainLaterForFreshUser only records a flag.
 */
package ch.valneza.unity.location.prompt.domain;

import android.os.Build;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.location.prompt.R;
import ch.valneza.unity.location.prompt.model.LocationPromptModel;

import javax.inject.Inject;

public class LocationPromptContentProvider {

    private PermissionManager permissionManager;
    private StringProvider stringsProvider;
    private LocalConfigMessagesPreferences localConfigMessagesPreferences;

    @Inject
    public LocationPromptContentProvider(StringProvider stringsProvider, PermissionManager permissionManager,
                                         LocalConfigMessagesPreferences localConfigMessagesPreferences) {
        this.stringsProvider = stringsProvider;
        this.localConfigMessagesPreferences = localConfigMessagesPreferences;
        this.permissionManager = permissionManager;
    }

    /**
     * Used by the denied-after-asking cases: on Android R and later when the last grant result was
     * false, and on older versions whenever the permission has already been asked.
     */
    private LocationPromptModel getPromptModelDisabled() {
        return new LocationPromptModel(stringsProvider.getString(R.string.GPSTextDisabled), stringsProvider.getString(R.string.GPSButtonDisabled),
                stringsProvider.getString(R.string.GPSCancelDisabled), 2);
    }

    private LocationPromptModel getPromptModelForLocationRepeat() {
        return new LocationPromptModel(stringsProvider.getString(R.string.GPSTextEnabled), stringsProvider.getString(R.string.GPSButtonEnabled),
                stringsProvider.getString(R.string.GPSCancelEnabled), 1);
    }

    private LocationPromptModel getPromptModelFresh() {
        return new LocationPromptModel(stringsProvider.getString(R.string.GPSTextFreshInstall),
                stringsProvider.getString(R.string.GPSButtonFreshInstall), stringsProvider.getString(R.string.GPSCancelFreshInstall), 1);
    }

    /**
     * Uses the same three strings as the repeat model. Only the final integer differs, 3 here
     * against 1 there.
     */
    private LocationPromptModel getPromptModelGPSEnabled() {
        return new LocationPromptModel(stringsProvider.getString(R.string.GPSTextEnabled), stringsProvider.getString(R.string.GPSButtonEnabled),
                stringsProvider.getString(R.string.GPSCancelEnabled), 3);
    }

    /**
     * The timestamp is written before any branch, so every call marks a prompt whichever model is
     * returned. Example: not granted, already asked, SDK at R or above and last grant true gives
     * the repeat model; the same with false gives the disabled model; never asked gives the fresh
     * model on any version.
     */
    public LocationPromptModel getPromptModel() {
        localConfigMessagesPreferences.setLocationPermissionPromptTimestamp();
        if (!permissionManager.isGPSPermissionEnabled()) {
            if (permissionManager.isGPSPermissionAsked()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    // in case if the user has already asked first time and results are true for that, then repeat action should be triggered for the second
                    // permission ask, otherwise - users only choice is to go to settings and enable the permission himself
                    return permissionManager.getLastGrantResultForLocation() ? getPromptModelForLocationRepeat() : getPromptModelDisabled();
                } else {
                    return getPromptModelDisabled();
                }
            } else {
                return getPromptModelFresh();
            }
        } else {
            return getPromptModelGPSEnabled();
        }
    }

    public void openAgainLaterForFreshUser() {
        localConfigMessagesPreferences.setFreshInstallLocationSheetShown();
    }
}
