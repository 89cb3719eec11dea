/*
 * Runs one of two deferred callbacks, chosen by lambdaId. The receiver and argument are stored at
 * construction and cast to the needed types only when run() executes. Id 0 shows a
 * FirebaseKeyMessageObject through LocalAppEventsTracker.displayForTracker, and any other id
 * reports a disabled video renderer to an ExoPlayer listener.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Runnable shared by two deferred callbacks; lambdaId selects which one runs.
 */
public final class EventDispatchRunnable implements Runnable {
    public final int lambdaId;
    public final Object receiver;
    public final Object argument;

    public EventDispatchRunnable(int lambdaId, Object receiver, Object argument) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int id = this.lambdaId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                LocalAppEventsTracker.displayForTracker((LocalAppEventsTracker) receiver, (FirebaseKeyMessageObject) argument);
                return;
            default:
                // Any id other than 0 lands here. A receiver or argument of the wrong type throws
                // ClassCastException at these casts.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) receiver;
                DecoderCounters decoderCounters = (DecoderCounters) argument;
                // getClass() makes a null dispatcher throw NullPointerException before
                // ensureUpdated is called on the counters and they are handed to the listener.
                eventDispatcher.getClass();
                decoderCounters.ensureUpdated();
                eventDispatcher.listener.onVideoDisabled(decoderCounters);
                return;
        }
    }
}
