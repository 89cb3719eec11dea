/*
 * Calls zzbe.zzs with a ResultHolderCallback around this operation. Whatever Status the client
 * reports through that callback becomes this operation's result. The operation carries no other
 * state.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;

public final class FlushLocationsOp extends BaseLocationRequestOp {

    public FlushLocationsOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzs(new ResultHolderCallback(this));
    }
}
