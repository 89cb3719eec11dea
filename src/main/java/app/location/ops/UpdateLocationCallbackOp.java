/*
 * Hands a LocationCallback to the client. doExecute wraps the LocationRequest with zzbf.zzc,
 * passing null as the first argument. It wraps the callback in a ListenerHolder bound to the
 * looper from zzbn.zza(looper), under the tag "LocationCallback". Both go to zzbe.zzB with a
 * ResultHolderCallback around this operation.
 */
package app.location.ops;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbn;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public final class UpdateLocationCallbackOp extends BaseLocationRequestOp {
    public final Looper looper;

    public final LocationRequest locationRequest;
    public final LocationCallback locationCallback;

    public UpdateLocationCallbackOp(
            GoogleApiClient googleApiClient,
            LocationRequest locationRequest,
            LocationCallback locationCallback,
            Looper looper) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.locationCallback = locationCallback;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe clientImpl = (zzbe)anyClient;
        // A new holder is built on every execution. RemoveLocationCallbackOp later builds its key
        // from the same callback and the same tag.
        clientImpl.zzB(
                zzbf.zzc(null, locationRequest),
                ListenerHolders.createListenerHolder(
                        locationCallback,
                        zzbn.zza(looper),
                        "LocationCallback"),
                new ResultHolderCallback(this));
    }
}
