/*
 * Provides a universal identifier: the advertising ID, looked up once in the background, unless
 * the app has supplied its own ID, which then takes precedence. fetchUniversalId starts the single
 * background lookup. Listeners registered through addListener receive the resulting ID when the
 * lookup finishes, or immediately on later calls once a fetch has completed. The instance is a
 * lazily created singleton bound to the shared AsyncManager.
 */
package ch.brivetro.digital.utils;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.IAsyncManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UniversalIdUtils implements IUniversalIdUtils {
    private final Set<OnFetchCompletedListener> listeners = new LinkedHashSet<>();
    private final IAsyncManager asyncManager;
    private boolean isFetched = false;
    private boolean isFetching = false;

    /**
     * The defaults assume tracking is limited and there is no ID. They stay unchanged unless the
     * lookup returns info with ad tracking allowed.
     */
    private boolean isLimitAdTrackingEnabled = true;
    private String universalId = "";
    /**
     * Set by setUniversalId. When non-null, it overrides universalId in every read and every
     * listener callback.
     */
    private String universalIdFromApp = null;

    private static volatile UniversalIdUtils INSTANCE = null;
    private static final Object object = new Object();

    private UniversalIdUtils(IAsyncManager asyncManager) {
        this.asyncManager = asyncManager;
    }

    public static UniversalIdUtils getInstance() {
        // The SDK must be initialized before
        BeagleNative.sdkInitialized();
        if (INSTANCE != null) return INSTANCE;

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UniversalIdUtils(AsyncManager.getInstance());
            }
        }

        return INSTANCE;
    }

    private String getUniversalIdInternal() {
        return universalIdFromApp == null ? universalId : universalIdFromApp;
    }

    private void notifyListeners() {
        Set<OnFetchCompletedListener> listeners = new LinkedHashSet<>(UniversalIdUtils.this.listeners);
        for (OnFetchCompletedListener listener : listeners) {
            listener.onFetchCompleted(getUniversalIdInternal());
        }
    }

    @Override
    public void addListener(OnFetchCompletedListener listener) {
        synchronized (UniversalIdUtils.this) {
            listeners.add(listener);
        }
    }

    /**
     * Handles three states. After a completed fetch, listeners are told again straight away with
     * the current ID. While a fetch is running, the call just returns, and listeners are reached
     * when that fetch ends. Otherwise a lookup is queued on the async manager.
     */
    @Override
    public void fetchUniversalId() {
        if (isFetched) {
            notifyListeners();
            return;
        }

        if (isFetching) return;

        isFetching = true;
        asyncManager.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BeagleNative.getContext());
                    // When ad tracking is limited, the ID is left as the empty default.
                    if (adInfo == null || adInfo.isLimitAdTrackingEnabled()) {
                        // no info available or user prohibits its usage
                    } else {
                        isLimitAdTrackingEnabled = false;
                        String idFromGoogle = adInfo.getId();
                        if (idFromGoogle != null) {
                            universalId = idFromGoogle;
                        }
                    }
                } catch (Exception e) {
                    // unable to retrieve advertising ID
                    e.printStackTrace();
                }

                // Listeners are notified before isFetched is set. A fetchUniversalId call made
                // from inside a callback therefore still sees isFetching true and returns without
                // notifying.
                notifyListeners();
                isFetched = true;
                isFetching = false;
            }
        });
    }

    @Override
    public String getUniversalId() {
        return getUniversalIdInternal();
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return isLimitAdTrackingEnabled;
    }

    @Override
    public void removeListener(OnFetchCompletedListener listener) {
        synchronized (UniversalIdUtils.this) {
            listeners.remove(listener);
        }
    }

    @Override
    public void setUniversalId(@NonNull String universalId) {
        this.universalIdFromApp = universalId;
    }
}
