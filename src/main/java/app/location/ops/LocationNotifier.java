/*
 * Carries one Location through ListenerHolder. notifyListener casts the held listener to
 * LocationListener and calls onLocationChanged with it. A failed notification is ignored.
 */
package app.location.ops;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener)listener).onLocationChanged(location);
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
