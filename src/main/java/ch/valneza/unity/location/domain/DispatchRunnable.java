/*
 * Bundles an integer opcode, a target and an argument into one Runnable, and run() casts target
 * and argument to the types that opcode expects before making one call. Opcode 0 passes a Location
 * to LocationFinder.zipLookupForLocation, 1 pairs ExoPlayerImplInternal with a PlayerMessage, 2
 * pairs a receiver with an Intent, and 3 stores a memory reading taken with a Timer. Every other
 * value takes the default branch.
 */
package ch.valneza.unity.location.domain;

import android.content.Intent;
import android.location.Location;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.messaging.b_2;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.storage.s_2;

// Runs one of several deferred calls, selected by opcode
public final class DispatchRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        final Object argument = this.argument;
        final Object target = this.target;
        // A target or argument of the wrong type for its opcode fails with ClassCastException at
        // the cast, before any call is made.
        switch (opcode) {
            case 0:
                LocationFinder.zipLookupForLocation((LocationFinder) target, (Location) argument);
                return;
            case 1:
                final ExoPlayerImplInternal exoPlayerImplInternal = (ExoPlayerImplInternal) target;
                final PlayerMessage playerMessage = (PlayerMessage) argument;
                // getClass() throws NullPointerException when target is null, although the call
                // below is static and never touches it.
                exoPlayerImplInternal.getClass();
                try {
                    ExoPlayerImplInternal.a(playerMessage);
                } catch (final ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // Runnable.run cannot declare the checked exception, so it is logged and then
                    // rethrown wrapped in an unchecked one.
                    throw new RuntimeException(e);
                }
                return;
            case 2:
                final b_2 receiver = (b_2) target;
                final Intent intent = (Intent) argument;
                receiver.getClass();
                b_2.a(intent);
                return;
            case 3:
                final MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector) target;
                final Timer timer = (Timer) argument;
                final AndroidLogger logger = MemoryGaugeCollector.e;
                final AndroidMemoryReading reading = memoryGaugeCollector.b(timer);
                // A null reading is skipped, so only non-null readings reach the collection.
                if (reading != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                }
                return;
            // Opcodes outside 0 to 3, negatives included, land here with target cast to s_2.
            default:
                ((s_2) target).c(argument);
                return;
        }
    }
}
