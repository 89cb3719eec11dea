/*
 * Forwards zzd availability updates and zze results to the listener in a ListenerHolder. It wraps
 * them in LocationAvailabilityNotifier and LocationResultNotifier, so delivery goes through the
 * holder. clearHolder clears that holder while holding this stub's lock.
 */
package app.location.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzbh;

public final class LocationCallbackStub extends zzbh {
    public final ListenerHolder listenerHolder;

    public LocationCallbackStub(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final synchronized void clearHolder() {
        this.listenerHolder.clear();
    }

    @Override
    public final void zzd(LocationAvailability availability) {
        listenerHolder.notifyListener(
                new LocationAvailabilityNotifier(availability));
    }

    @Override
    public final void zze(LocationResult result) {
        listenerHolder.notifyListener(
                new LocationResultNotifier(result));
    }
}
