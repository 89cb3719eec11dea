package ch.brivetro.digital.utils;

import androidx.annotation.NonNull;

/**
 * The universal id of the device (the advertising id, or the one the app sets) and its fetch.
 */
public interface IUniversalIdUtils {

    interface OnFetchCompletedListener {
        void onFetchCompleted(String universalId);
    }

    void addListener(OnFetchCompletedListener listener);

    void removeListener(OnFetchCompletedListener listener);

    void fetchUniversalId();

    String getUniversalId();

    boolean isLimitAdTrackingEnabled();

    void setUniversalId(@NonNull String universalId);
}
