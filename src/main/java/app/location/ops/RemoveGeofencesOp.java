/*
 * Sends a zzbx request to the client's service through zzam.zzm, with a StatusCodeCallback
 * wrapping this operation. The integer code that the service reports then becomes this operation's
 * Status.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.zzbx;

public final class RemoveGeofencesOp extends BaseLocationOp {
    public final zzbx geofencingRequest;

    public RemoveGeofencesOp(GoogleApiClient googleApiClient, zzbx geofencingRequest) {
        super(googleApiClient);
        this.geofencingRequest = geofencingRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe clientImpl = (zzbe)anyClient;
        zzbx geofencingRequest = this.geofencingRequest;
        // A null request throws NullPointerException with this message, before the service or the
        // callback is touched.
        Preconditions.checkNotNull(geofencingRequest, "removeGeofencingRequest can't be null.");
        Preconditions.checkNotNull(this, "ResultHolder not provided.");
        ((zzam)clientImpl.getService()).zzm(geofencingRequest, new StatusCodeCallback(this));
    }
}
