/*
 * Turns integer codes from the three zzaj callbacks into a Status for a result holder. All three
 * ignore their second argument and go through setStatusCode, so they behave the same.
 */
package app.location.ops;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaj;

public final class StatusCodeCallback extends zzaj {
    public final BaseImplementation.ResultHolder resultHolder;

    public StatusCodeCallback(BaseImplementation.ResultHolder resultHolder) {
        // A null holder throws IllegalArgumentException here, so setStatusCode never checks for
        // null.
        Preconditions.checkArgument(resultHolder != null, "listener can't be null.");
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(int statusCode, String[] strings) {
        setStatusCode(statusCode);
    }

    @Override
    public final void zzc(int statusCode, PendingIntent pendingIntent) {
        setStatusCode(statusCode);
    }

    @Override
    public final void zzd(int statusCode, String[] strings) {
        setStatusCode(statusCode);
    }

    public final void setStatusCode(int statusCode) {
        // Codes other than 0 and 1000..1005 are reported as 13.
        if (statusCode != 0
                && (statusCode < 1000 || statusCode >= 1006)) {
            statusCode = 13;
        }
        // For example, a reported 1005 gives new Status(1005), while 1006 or 7 gives new
        // Status(13).
        Status status = new Status(statusCode);
        resultHolder.setResult(status);
    }
}
