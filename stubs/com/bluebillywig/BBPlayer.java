/* Stand-in for the Blue Billywig player SDK (com.bluebillywig), which no registry here serves: written from the app's callers. */
package com.bluebillywig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A player view that takes the calls and plays nothing. Handlers are registered by event name and
 * called by method name on their target; when play() is called, the ad is not found: the
 * "adnotfound" handler is called on the main thread.
 */
public class BBPlayer extends FrameLayout {
    private final Map<String, Object> targets = new HashMap<>();
    private final Map<String, String> methods = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    BBPlayer(Context context) {
        super(context);
    }

    public void on(String event, Object target, String methodName) {
        targets.put(event, target);
        methods.put(event, methodName);
    }

    public void onLoadedPlayoutData(Object target, String methodName) {
    }

    public void setCallbackParent(Object parent) {
    }

    public void play() {
        handler.post(() -> fire("adnotfound"));
    }

    public void pause() {
    }

    public void mute(boolean mute) {
    }

    public void call(String function, String argument, String callbackMethodName) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        targets.clear();
        methods.clear();
    }

    private void fire(String event) {
        Object target = targets.get(event);
        if (target == null) {
            return;
        }
        try {
            Method method = target.getClass().getMethod(methods.get(event));
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            Log.w("BBPlayer", "No handler for " + event, e);
        }
    }

    /** Settings of a playout; the stand-in never receives one. */
    public static class Playout {
        public String hidePlayerOnEnd;
        public String startCollapsed;
        public String interactivity_inView;
    }
}
