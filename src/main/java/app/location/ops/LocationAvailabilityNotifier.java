/*
 * Carries one LocationAvailability through ListenerHolder. notifyListener casts the held listener
 * to LocationCallback and calls onLocationAvailability; a listener of another type would throw
 * ClassCastException. A failed notification is ignored.
 */
package app.location.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallback)listener).onLocationAvailability(availability);
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
