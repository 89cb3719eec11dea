/*
 * Base for zzbr operations that handle location requests. As in BaseLocationOp, a failure yields
 * the failing Status itself as the Result, with nothing wrapped around it.
 */
package app.location.ops;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbr;

public abstract class BaseLocationRequestOp extends zzbr {
    public BaseLocationRequestOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
