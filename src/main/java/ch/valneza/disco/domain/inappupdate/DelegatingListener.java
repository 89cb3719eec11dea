/*
 * Adapts one stored object to two callback interfaces: a Play Core task success is passed to a
 * Kotlin function through a static helper, and a location change goes to a static dispatch method
 * on LocationManager.
 */
package ch.valneza.disco.domain.inappupdate;

import android.location.Location;

import ch.brivetro.digital.location.LocationManager;
import ch.brivetro.digital.location.PhoneOnlyLocationTracker;

import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class DelegatingListener implements OnSuccessListener, PhoneOnlyLocationTracker.OnLocationChanged {
    // Holds either a Function1 (success callbacks) or a LocationManager (location callbacks)
    public final Object function;

    public DelegatingListener(Object function1) {
        this.function = function1;
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast happens on each call, so the stored object must be a Function1 here, or this
        // throws ClassCastException.
        InAppUpdatesManager$stateListener$1.invokeOnSuccess((Function1) this.function, obj);
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Here the stored object must be a LocationManager, or this cast fails.
        LocationManager.dispatchLocationUpdate((LocationManager) this.function, location);
    }
}
