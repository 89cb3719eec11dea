package ch.brivetro.digital.models;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * TrackingConfig holds whether tracking is enabled and the events for which tracking is off
 */
public class TrackingConfig {

    private List<String> eventsTrackingOff;
    private boolean isTrackingEnabled;

    /**
     * The list is kept by reference, so later changes by the caller show through
     * getEventsTrackingOff.
     */
    public TrackingConfig(boolean isTrackingEnabled, @NonNull List<String> eventsTrackingOff) {
        this.isTrackingEnabled = isTrackingEnabled;
        this.eventsTrackingOff = eventsTrackingOff;
    }

    @NonNull
    public List<String> getEventsTrackingOff() {
        return eventsTrackingOff;
    }

    public boolean isTrackingEnabled() {
        return isTrackingEnabled;
    }
}
