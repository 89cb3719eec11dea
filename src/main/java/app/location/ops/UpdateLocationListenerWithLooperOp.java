/*
 * Same flow as UpdateLocationListenerOp, but the ListenerHolder is bound to the looper returned by
 * zzbn.zza for the caller's Looper. The request is wrapped with zzbf.zzc, passing null first, and
 * sent to zzbe.zzC with a ResultHolderCallback around this operation.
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
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class UpdateLocationListenerWithLooperOp extends BaseLocationRequestOp {
    public final Looper looper;

    public final LocationRequest locationRequest;
    public final LocationListener locationListener;

    public UpdateLocationListenerWithLooperOp(
            GoogleApiClient googleApiClient,
            LocationRequest locationRequest,
            LocationListener locationListener,
            Looper looper) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.locationListener = locationListener;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe clientImpl = (zzbe)anyClient;
        // The tag "LocationListener" matches the tag RemoveLocationListenerOp uses to build its
        // removal key.
        clientImpl.zzC(
                zzbf.zzc(null, locationRequest),
                ListenerHolders.createListenerHolder(locationListener, zzbn.zza(looper), "LocationListener"),
                new ResultHolderCallback(this));
    }
}
