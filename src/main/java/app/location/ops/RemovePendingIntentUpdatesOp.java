/*
 * Passes the stored PendingIntent to zzbe.zzA with a ResultHolderCallback around this operation.
 * That callback's zzb then sets the Status it receives as this operation's result.
 */
package app.location.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbe;

public final class RemovePendingIntentUpdatesOp extends BaseLocationRequestOp {
    public final PendingIntent pendingIntent;

    public RemovePendingIntentUpdatesOp(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzA(
                pendingIntent,
                new ResultHolderCallback(this));
    }
}
