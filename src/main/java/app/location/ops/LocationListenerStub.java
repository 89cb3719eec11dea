/*
 * Wraps each location from zzd in a LocationNotifier for the LocationListener held by a
 * ListenerHolder. zzd and clearHolder both synchronize on this stub, so a delivery and a clear
 * never overlap.
 */
package app.location.ops;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzbk;

public final class LocationListenerStub extends zzbk {
    public final ListenerHolder listenerHolder;

    public LocationListenerStub(final ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final synchronized void clearHolder() {
        listenerHolder.clear();
    }

    @Override
    public final synchronized void zzd(Location location) {
        listenerHolder.notifyListener(
                new LocationNotifier(location));
    }
}
