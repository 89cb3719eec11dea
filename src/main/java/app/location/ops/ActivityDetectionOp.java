/*
 * Hands a detection interval and a PendingIntent to the service of the connected zzbe client
 * through zzam.zzr, with true as the middle argument. doExecute checks both values before any
 * service call. It then sets a success Status itself, so success only means that zzr returned
 * without throwing.
 */
package app.location.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbe;

public final class ActivityDetectionOp extends BaseActivityOp {
    public final long detectionIntervalMillis;
    public final PendingIntent pendingIntent;

    public ActivityDetectionOp(GoogleApiClient googleApiClient, long detectionIntervalMillis, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe clientImpl = (zzbe)anyClient;
        PendingIntent pendingIntent = this.pendingIntent;
        Preconditions.checkNotNull(pendingIntent);
        long detectionIntervalMillis = this.detectionIntervalMillis;
        // Zero passes. A negative value such as -1 throws IllegalArgumentException here, before
        // the service is reached.
        Preconditions.checkArgument(detectionIntervalMillis >= 0L, "detectionIntervalMillis must be >= 0");
        ((zzam)clientImpl.getService()).zzr(
                detectionIntervalMillis,
                true,
                pendingIntent);
        // A RemoteException from zzr leaves doExecute before this line, so success is never set
        // after a failed call.
        setResult(Status.RESULT_SUCCESS);
    }
}
