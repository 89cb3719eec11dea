/*
 * Passes the stored Location to zzbe.zzE with a ResultHolderStatusCallback around this operation.
 * The Status that arrives through onResult becomes this operation's result unchanged.
 */
package app.location.ops;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;

public final class SetMockLocationOp extends BaseLocationRequestOp {
    public final Location location;

    public SetMockLocationOp(GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.location = location;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzE(
                location,
                new ResultHolderStatusCallback(this));
    }
}
