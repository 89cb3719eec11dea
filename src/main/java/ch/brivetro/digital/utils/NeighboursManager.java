package ch.brivetro.digital.utils;

import java.util.Map;

/**
 * The other apps on the device that answered the id broadcast (package name to client ref), and
 * how that set changed since it was last stored.
 */
public interface NeighboursManager {

    interface OnFetchNeighboursListener {
        void onFetchNeighboursCompleted(Map<String, String> neighbours);
    }

    void addListener(OnFetchNeighboursListener listener);

    void removeListener(OnFetchNeighboursListener listener);

    Map<String, String> getNeighboursApplication();

    Map<String, String> getNewNeighboursApplication();

    Map<String, String> getRemovedNeighboursApplication();

    void setNeighboursApplication(Map<String, String> neighboursApplication);
}
