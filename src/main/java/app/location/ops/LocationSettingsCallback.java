/*
 * Passes a LocationSettingsResult received through zzb straight to a result holder. The
 * constructor rejects a null holder with IllegalArgumentException, so zzb can call it without a
 * null check.
 */
package app.location.ops;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzap;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback extends zzap {
    public final BaseImplementation.ResultHolder resultHolder;

    public LocationSettingsCallback(BaseImplementation.ResultHolder resultHolder) {
        Preconditions.checkArgument(resultHolder != null, "listener can't be null.");
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(LocationSettingsResult result) {
        resultHolder.setResult(result);
    }
}
