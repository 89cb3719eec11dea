/*
 * Stores a GeofencingRequest and a PendingIntent, and on execution passes both to zzbe.zzq. The
 * third argument is this operation itself, so zzq gets the object that holds the result. Unlike
 * ActivityDetectionOp, doExecute sets no result of its own.
 */
package app.location.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

public final class AddGeofencesOp extends BaseLocationOp {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public AddGeofencesOp(GoogleApiClient googleApiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzq(geofencingRequest, pendingIntent, this);
    }
}
