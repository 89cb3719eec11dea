/*
 * Triggers keyword synchronization and clears stored keywords at session boundaries. initialize
 * loads the retry settings, which give the delay, then registers a local broadcast receiver; each
 * location notification posts syncTask on the session handler after that delay. syncTask enqueues
 * a NetworkService job. When the session becomes ready, and again on shutdown, the stored keywords
 * are replaced by an empty set. Shutdown also unregisters the receiver and drops pending syncs.
 */
package ch.dordario.apgconnect.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.dordario.apgconnect.SessionReceiver;
import ch.dordario.apgconnect.configuration.KeywordSaver;
import ch.dordario.apgconnect.configuration.SettingsFactory;
import ch.dordario.apgconnect.configuration.SettingsListener;
import ch.dordario.apgconnect.configuration.SettingsStore;
import ch.dordario.apgconnect.logging.Logger;
import ch.dordario.apgconnect.networking.NetworkService;
import ch.dordario.apgconnect.networking.RetryConfig;

import java.util.Collections;

public class KeywordService extends SessionReceiver implements SettingsListener<RetryConfig> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Retry settings store; this service registers itself as its listener so that later changes
     * update interval.
     */
    public SettingsStore<RetryConfig> settings;
    /**
     * Sync delay in seconds, taken from RetryConfig.getDelay; it must be set before the first
     * location notification, because unboxing null would throw.
     */
    public Integer interval;
    private BroadcastReceiver locationReceiver;
    public KeywordService(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public void initialize() {
        super.initialize();

        SettingsFactory factory = new SettingsFactory(getContext());
        settings = factory.getNetworkSettings();
        settings.setListener(this);
        // Seeds interval right away: load never returns null, so interval is set before the
        // receiver below can fire.
        onSettingsChanged(settings.load());

        LocalBroadcastManager
                .getInstance(getContext())
                .registerReceiver(locationReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Logger.logDebug(Logger.LogCategory.SYSTEM, "RECEIVED LOCATION NOTIFICATION");
                        // Converts seconds to milliseconds, e.g. an interval of 30 posts syncTask
                        // 30000 ms later; an earlier pending post is not cancelled, so a burst of
                        // notifications queues one sync each.
                        getHandler().postDelayed(syncTask, interval * 1000);
                    }
                }, new IntentFilter("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
    }

    @Override
    public void onSessionUpdated() {
        // Only a ready session connects and resets the keywords; other updates are ignored.
        if(isSessionReady()) {
            connect();
            KeywordSaver saver = new KeywordSaver(getContext());
            saver.saveKeywords(Collections.emptySet());
        }
    }

    @Override
    public void shutdown() {
        super.shutdown();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(locationReceiver);
        // Drops any sync still waiting on the handler so no job is enqueued after shutdown.
        getHandler().removeCallbacks(syncTask);
        KeywordSaver saver = new KeywordSaver(getContext());
        saver.saveKeywords(Collections.emptySet());
    }

    @Override
    public void connect() {
    }

    /**
     * Runs on the session handler; asks NetworkService for call type 1 through JobIntentService,
     * which expects the same job id (1000) for every enqueue to that service class.
     */
    public final Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            Logger.logDebug(Logger.LogCategory.NETWORKING, "synchronize keywords");
            Intent serviceIntent = new Intent(getContext(), NetworkService.class);
            serviceIntent.putExtra("networkCallType", 1);

            JobIntentService.enqueueWork(getContext(), NetworkService.class,
                    1000, serviceIntent);
        }
    };

    @Override
    public void onSettingsChanged(RetryConfig settings) {
        // Replaces the delay used by the next posted sync; already posted ones keep their old
        // delay.
        interval = settings.getDelay();
    }
}
