/*
 * Measures how long each screen stays in front and when the app as a whole enters and leaves the
 * foreground, and reports both as events through BeagleNative's event tracker. An activity
 * lifecycle callback records the resume time and, on pause, works out whole seconds on screen. An
 * application-state listener logs activation and deactivation. All event work runs on one
 * single-thread executor, so events are logged off the caller's thread and in the order they were
 * submitted. startTracking and stopTracking register and remove both listeners and flip the
 * tracking flag, while optIn and optOut do the same without changing the flag.
 */
package ch.brivetro.digital.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.misc.SimpleActivityLifeCycleCallback;
import ch.brivetro.digital.utils.ApplicationStateUtils;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ActivityTracker {
  /**
   * Preference key for the wall-clock milliseconds of the last activation; logDeactivateApp reads
   * it back to compute how long the app was in front.
   */
  private final static String KEY_APP_ACTIVATE_TIME = "TDA_SDK_KEY_APP_ACTIVATE_TIME";
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile ActivityTracker INSTANCE;
  private static final Object lock = new Object();

  /**
   * Written only inside the synchronized start and stop methods; optIn reads it to decide whether
   * to register.
   */
  private boolean tracking = false;
  private ScheduledExecutorService singleThreadExecutor;
  /**
   * Read and written only on the executor thread, so SessionManager is told about the first
   * foreground exactly once for this instance.
   */
  private boolean isAppCreated = false;

  /**
   * Stays 0 until the first resume; activityPaused treats 0 as "no start known" and reports no
   * time.
   */
  private long activityForegroundStartTimeMs;

  private final BeagleNativePreferenceManager preferenceManager = BeagleNativePreferenceManager.getInstance();
  private final ApplicationStateUtils applicationStateUtils = ApplicationStateUtils.getInstance();

  private ActivityTracker() {
    singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
  }

  private final SimpleActivityLifeCycleCallback activityLifecycleCallbacks = new SimpleActivityLifeCycleCallback() {


    @Override
    public void onActivityPaused(Activity activity) {
      activityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
      // initialize start time of activity
      activityForegroundStartTimeMs = System.currentTimeMillis();
    }

  };

  /**
   * Timestamps are captured here, before the hand-off, so the duration reflects the real pause
   * moment rather than when the executor gets to it. Example: resumed at 10000 ms and paused at
   * 12500 ms gives (12500 - 10000) / 1000 = 2 seconds; integer division turns any stay under one
   * second into 0, which is then not logged.
   */
  private void activityPaused(Activity activity) {
    long activityLeaveTimeMs = System.currentTimeMillis();
    long activityStartTimeMs = activityForegroundStartTimeMs;
    String name = getName(activity);
    singleThreadExecutor.execute(() -> logActivityTimeSpentEvent(name,
            // calculate time spent
            activityStartTimeMs > 0 ? (activityLeaveTimeMs - activityStartTimeMs) / 1000L : 0));
  }

  private final ApplicationStateUtils.ApplicationStateListener applicationStateListener = new ApplicationStateUtils.ApplicationStateListener() {

    @Override
    public void onMoveToBackground() {
      Runnable runnable = () -> logDeactivateApp();

      singleThreadExecutor.execute(runnable);
    }

    @Override
    public void onMoveToForeground() {
      Runnable runnable = () -> {
        // The first foreground must reach SessionManager before the activation event is logged, so
        // both run inside one task.
        if (!isAppCreated) {
          SessionManager.getInstance().onInteractionWillOccur();
          isAppCreated = true;
        }
        logActivateApp();
      };

      singleThreadExecutor.execute(runnable);
    }
  };

  /**
   * sdkInitialized is called on every call, including when the instance already exists.
   */
  public static ActivityTracker getInstance() {
    BeagleNative.sdkInitialized();
    if (INSTANCE != null) {
      return INSTANCE;
    }
    synchronized (lock) {
      if (INSTANCE == null) {
        INSTANCE = new ActivityTracker();
      }
      return INSTANCE;
    }
  }

  /**
   * A null context is reported under a fixed placeholder name instead of failing.
   */
  private String getName(Context context) {
    if (context == null)
      return "unknown_activity";
    return context.getClass().getSimpleName();
  }

  /**
   * The activation time is saved before the event is sent, so a later deactivation can measure
   * from it.
   */
  private void logActivateApp() {
    preferenceManager.setLongValue(KEY_APP_ACTIVATE_TIME, System.currentTimeMillis());
    BeagleNative.getEventTracker().trackEvent("appActivated", null);
  }

  /**
   * The value passed in is whole seconds, as computed by activityPaused. Zero or negative values
   * produce no event.
   */
  private void logActivityTimeSpentEvent(String activityName, long timeSpentMillis) {
    if (timeSpentMillis > 0) {
      HashMap<String, Object> argument = new HashMap<>();
      argument.put("timeSpent", timeSpentMillis);
      argument.put("screenActive", activityName);
      BeagleNative.getEventTracker().trackEvent("screenActive",argument);
    }
  }

  private void logDeactivateApp() {
    long currentTimeMillis = System.currentTimeMillis();
    // With no stored activation time, the default is "now", so the reported duration is 0.
    long val = preferenceManager.getLongValue(KEY_APP_ACTIVATE_TIME, currentTimeMillis);
    long timeSpentVal = currentTimeMillis - val;

    HashMap<String, Object> map = new HashMap<>();
    map.put("timeSpent", timeSpentVal / 1000L);
    BeagleNative.getEventTracker().trackEvent("appDeactivated", map);
    // Flushing right after deactivation pushes queued events out while the app is going to the
    // background.
    BeagleNative.getEventTracker().flush();
  }

  public boolean isTracking() {
    return tracking;
  }

  /**
   * Registers only if startTracking has already set the flag; BeagleNative.canTrack is not checked
   * here.
   */
  public void optIn() {
    if (tracking) {
      applicationStateUtils.addListener(applicationStateListener);
      Application application = (Application) BeagleNative.getContext().getApplicationContext();
      application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
  }

  /**
   * The tracking flag stays true, so a later optIn registers the listeners again.
   */
  public void optOut() {
    applicationStateUtils.removeListener(applicationStateListener);
    Application application = (Application) BeagleNative.getContext().getApplicationContext();
    application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }

  public synchronized void startTracking(Application application) {
    if (tracking) {
      return;
    }

    // The flag is set even when canTrack refuses. In that case no listeners are registered, and a
    // later optIn adds them.
    tracking = true;
    if (BeagleNative.canTrack()) {
      applicationStateUtils.addListener(applicationStateListener);
      application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
  }

  public synchronized void stopTracking(Application application) {
    if (!tracking) {
      return;
    }

    tracking = false;
    applicationStateUtils.removeListener(applicationStateListener);
    application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }
}
