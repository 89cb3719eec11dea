package lifecycle;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.brivetro.digital.misc.SimpleActivityLifeCycleCallback;
import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.ResumeComponent;

/**
 * Resumes the manager's components each time the app comes to the foreground, that is when the
 * first of its activities starts, not counting an activity recreated for a configuration change.
 * resumeOnStart tells whether the app was already in the
 * foreground when the watcher was made, which no callback will report.
 */
public final class ActivityLifecycleWatcher extends SimpleActivityLifeCycleCallback {
    public final boolean resumeOnStart;
    private final APGSDKManager manager;
    private int resumedActivities;
    private boolean changingConfigurations;

    public ActivityLifecycleWatcher(APGSDKManager manager) {
        this.manager = manager;
        this.resumeOnStart = ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED);
        if (resumeOnStart) {
            resumedActivities = 1;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (resumedActivities++ == 0 && !changingConfigurations) {
            manager.notifyComponents(new ResumeComponent());
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        if (resumedActivities > 0) {
            resumedActivities--;
        }
    }
}
