/*
 * Checks location settings by passing the stored LocationSettingsRequest and this operation to
 * zzbe.zzr, with null as the third argument. The zzr reply is delivered through this operation,
 * which also serves as the result holder.
 */
package app.location.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.zzbr;

public final class CheckLocationSettingsOp extends zzbr {
    public final LocationSettingsRequest settingsRequest;

    public CheckLocationSettingsOp(GoogleApiClient googleApiClient, LocationSettingsRequest settingsRequest) {
        super(googleApiClient);
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Failures are wrapped in a LocationSettingsResult with null settings states. Callers
        // therefore get that type even when the call fails, not a bare Status.
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe)anyClient).zzr(settingsRequest, this, null);
    }
}
