/*
 * Turns a LocationCallback into a reply on a zzao callback. Each location result sends success and
 * the result's last location to zzao.zzb, and then calls the cancel listener's onCanceled.
 * Availability changes are ignored. The constructor accepts a zzas and stores it as an
 * OnTokenCanceledListener.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.internal.location.zzas;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class LastLocationCallback extends LocationCallback {
    public final zzao callback;
    public final OnTokenCanceledListener cancelListener;

    public LastLocationCallback(zzao callback, zzas cancelListener) {
        this.callback = callback;
        this.cancelListener = cancelListener;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {}

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        try {
            callback.zzb(Status.RESULT_SUCCESS, locationResult.getLastLocation());
        } catch (RemoteException e) {
            // onLocationResult cannot declare the checked RemoteException, so it is rethrown
            // unchecked. In that case onCanceled is never called.
            throw new RuntimeException(e);
        }

        // This runs only after the reply has been sent without an exception.
        cancelListener.onCanceled();
    }
}
