/*
 * Passes the stored PendingIntent to zzbe.zzv and then sets a success Status itself. The result is
 * success whenever zzv returns. A RemoteException leaves doExecute before any result is set.
 */
package app.location.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzbe;

public final class RemoveActivityUpdatesOp extends BaseActivityOp {
    public final PendingIntent pendingIntent;

    public RemoveActivityUpdatesOp(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzv(pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}
