/*
 * An IStatusCallback stub that passes each Status it receives in onResult straight to the wrapped
 * result holder, unchanged.
 */
package app.location.ops;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class ResultHolderStatusCallback extends IStatusCallback.Stub {
    public final BaseImplementation.ResultHolder resultHolder;

    public ResultHolderStatusCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(Status status) {
        resultHolder.setResult(status);
    }
}
