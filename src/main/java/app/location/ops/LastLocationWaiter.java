/*
 * Lets another thread wait for a location reply. zzb stores the location in the shared reference
 * only on success, but counts down the latch in every case. A waiter therefore wakes even on
 * failure and finds the reference unchanged.
 */
package app.location.ops;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzan;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationWaiter extends zzan {
    public final AtomicReference reference;
    public final CountDownLatch latch;

    public LastLocationWaiter(final AtomicReference reference, final CountDownLatch latch) {
        this.reference = reference;
        this.latch = latch;
    }

    @Override
    public final void zzb(Status status, Location location) {
        if (status.isSuccess()) {
            reference.set(location);
        }
        latch.countDown();
    }
}
