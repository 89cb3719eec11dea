/*
 * Carries one LocationResult through ListenerHolder. notifyListener casts the held listener to
 * LocationCallback and calls onLocationResult with it. A failed notification is silently ignored.
 */
package app.location.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallback)listener).onLocationResult(result);
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
