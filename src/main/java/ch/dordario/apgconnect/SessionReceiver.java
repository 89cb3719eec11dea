package ch.dordario.apgconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lifecycle.SdkComponent;

/**
 * A component of the SDK that runs on the SDK's looper and follows the session: activate
 * initializes it, resume (each return to the foreground) connects it, and the session broadcast
 * that NetworkCallback sends once the server answered marks the session ready and calls
 * onSessionUpdated on the looper.
 */
public abstract class SessionReceiver implements SdkComponent {
    private final Context context;
    private final Handler handler;
    private boolean active;
    private boolean sessionReady;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.post(() -> {
                sessionReady = true;
                onSessionUpdated();
            });
        }
    };

    public SessionReceiver(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isSessionReady() {
        return sessionReady;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void activate() {
        active = true;
        initialize();
    }

    @Override
    public void resume() {
        connect();
    }

    public void initialize() {
        LocalBroadcastManager.getInstance(context).registerReceiver(sessionReceiver,
                new IntentFilter("ch.apgsa.apgconnect.SESSION_INITIALIZED"));
    }

    public void shutdown() {
        active = false;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(sessionReceiver);
    }

    public void onSessionUpdated() {
    }

    public abstract void connect();
}
