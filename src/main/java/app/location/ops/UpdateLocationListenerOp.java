/*
 * Hands a LocationListener to the client. The LocationRequest is wrapped with zzbf.zzc, passing
 * null first, and the listener goes into a ListenerHolder tagged "LocationListener". Both go to
 * zzbe.zzC with a ResultHolderCallback around this operation.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbn;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class UpdateLocationListenerOp extends BaseLocationRequestOp {
    public final LocationRequest locationRequest;
    public final LocationListener locationListener;

    public UpdateLocationListenerOp(
            GoogleApiClient googleApiClient,
            LocationRequest locationRequest,
            LocationListener locationListener) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.locationListener = locationListener;
    }

    /**
     * Unlike UpdateLocationListenerWithLooperOp, the holder's looper comes from zzbn.zzb() and
     * takes no Looper from the caller. Both classes use the same tag and the same zzC call, so
     * RemoveLocationListenerOp's key covers either one.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzC(
                zzbf.zzc(null, locationRequest),
                ListenerHolders.createListenerHolder(
                        locationListener,
                        zzbn.zzb(),
                        "LocationListener"),
                new ResultHolderCallback(this));
    }
}
