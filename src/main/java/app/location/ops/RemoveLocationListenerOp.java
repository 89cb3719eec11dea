/*
 * Builds a listener key from the stored LocationListener with the tag "LocationListener" and
 * passes it to zzbe.zzz. A ResultHolderCallback receives the outcome. The tag matches both
 * UpdateLocationListenerOp and UpdateLocationListenerWithLooperOp.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationListener;

public final class RemoveLocationListenerOp extends BaseLocationRequestOp {
    public final LocationListener locationListener;

    public RemoveLocationListenerOp(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.locationListener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzz(
                ListenerHolders.createListenerKey(locationListener, "LocationListener"),
                new ResultHolderCallback(this));
    }
}
