/*
 * Holds three location settings as longs, which are fixed at construction and read through
 * getters. All three parameters have the same type, so arguments passed in the wrong order still
 * compile.
 */
package ch.brivetro.digital.models;

/**
 * LocationConfig is the class of the location-related settings
 */
public class LocationConfig {

    private long accuracyTolerance;
    private long smallestDisplacement;
    private long intervalForSending;

    public LocationConfig(
            long accuracyTolerance,
            long smallestDisplacement,
            long intervalForSending) {
        this.accuracyTolerance = accuracyTolerance;
        this.smallestDisplacement = smallestDisplacement;
        this.intervalForSending = intervalForSending;
    }

    public long getAccuracyTolerance() {
        return accuracyTolerance;
    }

    public long getIntervalForSending() {
        return intervalForSending;
    }

    public long getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
