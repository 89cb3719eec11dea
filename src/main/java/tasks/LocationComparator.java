package tasks;

import android.location.Location;

import java.util.Comparator;

/**
 * Orders fixes best first: the smallest accuracy radius first, and among equal radii the newest.
 */
public final class LocationComparator implements Comparator<Location> {
    @Override
    public int compare(Location first, Location second) {
        int byAccuracy = Float.compare(first.getAccuracy(), second.getAccuracy());
        if (byAccuracy != 0) {
            return byAccuracy;
        }
        return Long.compare(second.getElapsedRealtimeNanos(), first.getElapsedRealtimeNanos());
    }
}
