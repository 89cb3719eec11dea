package tasks;

import ch.dordario.apgconnect.location2.LocationHost;
import ch.dordario.apgconnect.location2.LocationScanner;

/**
 * A location scanner bound to its host; running it starts the scan.
 */
public abstract class LocationTask implements LocationScanner {
    protected final LocationHost delegate;

    protected LocationTask(LocationHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        start();
    }
}
