/*
 * Reports a zzaa reply to a result holder by setting the Status taken from it. zzc is left empty,
 * so only zzb ever produces a result.
 */
package app.location.ops;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;

public final class ResultHolderCallback extends zzah {
    public final BaseImplementation.ResultHolder resultHolder;

    public ResultHolderCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzc() {}

    @Override
    public final void zzb(zzaa status) {
        resultHolder.setResult(status.getStatus());
    }
}
