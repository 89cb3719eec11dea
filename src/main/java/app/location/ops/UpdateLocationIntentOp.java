/*
 * Wraps the stored LocationRequest with zzbf.zzc, passing null as the first argument. It sends
 * that request and the PendingIntent to zzbe.zzD, with a ResultHolderCallback around this
 * operation. No listener holder or looper is involved, unlike the callback and listener variants.
 */
package app.location.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.LocationRequest;

public final class UpdateLocationIntentOp extends BaseLocationRequestOp {
    public final LocationRequest locationRequest;
    public final PendingIntent pendingIntent;

    public UpdateLocationIntentOp(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzD(
                zzbf.zzc(null, locationRequest),
                pendingIntent,
                new ResultHolderCallback(this));
    }
}
