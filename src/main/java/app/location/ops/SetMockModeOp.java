/*
 * Passes the stored boolean to zzbe.zzF with a ResultHolderStatusCallback around this operation.
 * The Status from onResult becomes this operation's result as is.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;

public final class SetMockModeOp extends BaseLocationRequestOp {
    public final boolean enabled;

    public SetMockModeOp(GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient);
        this.enabled = enabled;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzF(
                enabled,
                new ResultHolderStatusCallback(this));
    }
}
