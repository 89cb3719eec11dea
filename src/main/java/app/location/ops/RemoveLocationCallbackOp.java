/*
 * Builds a listener key from the stored LocationCallback with the tag "LocationCallback" and
 * passes it to zzbe.zzy. A ResultHolderCallback around this operation receives the outcome. The
 * tag is the same one UpdateLocationCallbackOp gives its holder.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationCallback;

public final class RemoveLocationCallbackOp extends BaseLocationRequestOp {
    public final LocationCallback callback;

    public RemoveLocationCallbackOp(GoogleApiClient googleApiClient, LocationCallback callback) {
        super(googleApiClient);
        this.callback = callback;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzy(
                ListenerHolders.createListenerKey(callback, "LocationCallback"),
                new ResultHolderCallback(this));
    }
}
