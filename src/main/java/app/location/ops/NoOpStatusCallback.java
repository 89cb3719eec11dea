/*
 * An IStatusCallback stub whose onResult ignores every Status it receives.
 */
package app.location.ops;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class NoOpStatusCallback extends IStatusCallback.Stub {
    @Override
    public final void onResult(Status status) {}
}
