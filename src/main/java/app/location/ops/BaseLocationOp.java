/*
 * Base for operations built on zzbr. When a call fails, the failure Status itself is handed back
 * as the Result, since Status implements Result.
 */
package app.location.ops;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbr;

public abstract class BaseLocationOp extends zzbr {
    public BaseLocationOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
