/*
 * Base for operations built on zzb. When a call fails, the failure Status itself is returned as
 * the Result, since Status implements Result.
 */
package app.location.ops;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzb;

public abstract class BaseActivityOp extends zzb {
    public BaseActivityOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
