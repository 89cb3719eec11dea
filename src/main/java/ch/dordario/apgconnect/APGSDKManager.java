/*
 * Runs a process-wide SDK singleton and routes static calls to it. setup builds one instance. Its
 * constructor ensures an app instance id exists, starts a background HandlerThread, registers the
 * session, location and keyword components, and posts activation to them. notifyComponents queues
 * each action on that thread's looper, so actions run one after another on the background thread
 * and reach components in registration order. Every static entry point except getAPIToken and
 * getAdvertisingIdentifier throws a RuntimeException until setup has run.
 */
package ch.dordario.apgconnect;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import ch.dordario.apgconnect.ad.AdManager;
import ch.dordario.apgconnect.ad.KeywordService;
import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.location.LocationManager;
import ch.dordario.apgconnect.logging.Logger;
import ch.dordario.apgconnect.networking.AdIdentifier;
import ch.dordario.apgconnect.networking.AppInstanceIdStore;
import ch.dordario.apgconnect.networking.EventPayload;
import lifecycle.ActivityLifecycleWatcher;
import lifecycle.SdkComponent;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class APGSDKManager {
    /**
     * Static token, assigned by the constructor. It is null until the first instance is built,
     * which getAdvertisingIdentifier checks.
     */
    public static String apiToken;
    /**
     * Assigned only by setup, at most once; the static entry points require it.
     */
    public static APGSDKManager instance;
    public final Looper looper; // looper of the SDK's background thread
    public final ArrayList<SdkComponent> components = new ArrayList<>();
    public final SessionStarter sessionManager;
    public final Application application;

    public APGSDKManager(Application application, String apiToken) {
        this.application = application;
        // regenerate the instance id when it is missing or the first-install marker is gone
        if (AppInstanceIdStore.getAppInstanceId(application).isEmpty()) {
            createAppInstanceId(application);
        } else {
            File firstInstallFile = getFirstInstallFile(application);
            if(!firstInstallFile.exists()) {
                createAppInstanceId(application);
            }
        }
        // Writes the static field, so static callers see the token as soon as construction reaches
        // this step.
        this.apiToken = apiToken;
        Context context = application.getApplicationContext();
        HandlerThread thread = new HandlerThread("Zentra Thread");
        thread.start();
        // getLooper blocks until the started thread has prepared its looper, so this field is
        // never null.
        looper = thread.getLooper();
        sessionManager = new SessionStarter(context, looper);
        // Registered first, so every posted action reaches the session starter before the location
        // and keyword components.
        registerComponent(sessionManager);
        Logger.logDebug(Logger.LogCategory.SYSTEM, "Initialize");
        registerComponent(new LocationManager(context, looper));
        registerComponent(new KeywordService(context, looper));
        // Posted rather than run here, so activation happens on the background thread. The resume
        // posted below runs after it because the looper's queue is first-in, first-out.
        notifyComponents(new ActivateComponent());
        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(this);
        application.registerActivityLifecycleCallbacks(watcher);
        if (watcher.resumeOnStart) {
            notifyComponents(new ResumeComponent());
        }
    }

    /**
     * The marker lives in the no-backup directory, which Android leaves out of backups. A restored
     * install therefore lacks the marker, and the constructor issues a fresh id.
     */
    public static File getFirstInstallFile(Context context) {
        String backUpPath = context.getNoBackupFilesDir().getPath();
        String pathPrefix = backUpPath + "/apgFirstInstallation";
        return new File(pathPrefix);
    }

    /**
     * Stores a random UUID under the instance-id key with apply, which writes asynchronously, then
     * creates the marker. An IOException is logged and swallowed, which leaves no marker, so the
     * next construction regenerates the id.
     */
    public static void createAppInstanceId(Context context) {
        String appInstanceId = UUID.randomUUID().toString();
        AppInstanceIdStore.getSharedPreferencesForAppInstanceID(context).edit()
                .putString("APG_APP_INSTANCE_ID", appInstanceId)
                .apply();
        File txtFile = getFirstInstallFile(context);
        try {
            txtFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Zentra Backup File", "Unable to create file in no-backup directory", e);
        }
    }

    public static String getAPIToken() {
        return APGSDKManager.apiToken;
    }

    /**
     * Without a token, the callback fires synchronously on the caller's thread with a fixed
     * constant and no lookup. Otherwise the id is read on an AsyncTask worker and delivered by
     * onPostExecute on the main thread.
     */
    public static void getAdvertisingIdentifier(Context context, IAdvertisingIdentifierCallback callback){
        if(APGSDKManager.apiToken == null) {
            Logger.logDebug(Logger.LogCategory.SYSTEM, "Warning: Token not initialized while already calling getAdvertisingIdentifier wont return a usable result.");
            callback.onAdvertisingIdentifierReceived("00000000-0000-0000-0000-000000000000");
            return;
        }

        class GetAdIdAsync extends AsyncTask<Void, Void, String> {
            @Override
            protected String doInBackground(Void... voids) {
                AdIdentifier adIdentifier = new AdIdentifier(context);
                return adIdentifier.getAdId();
            }

            @Override
            protected void onPostExecute(String adIdentifier) {
                callback.onAdvertisingIdentifierReceived(adIdentifier);
            }
        }

        GetAdIdAsync asyncHandler = new GetAdIdAsync();
        asyncHandler.execute();
    }

    /**
     * Returns the active session id when set, else the pending one. It throws if setup has not
     * run.
     */
    public static String getSessionID() {
        if(instance == null) {
            Logger.logError(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
            throw new RuntimeException("You need to setup the APGSDKManager first!");
        } else {
            if(instance.sessionManager.sessionId != null) {
                return instance.sessionManager.sessionId;
            } else {
                return instance.sessionManager.pendingSessionId;
            }
        }
    }

    /**
     * The token check comes before the instance check, so a null or empty token throws even after
     * setup. Later valid calls are ignored and keep the first token and application. synchronized
     * makes concurrent calls build one instance.
     */
    public static synchronized void setup(String token, Application application) {
        if (token == null || token.isEmpty()) {
            Logger.logError(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
            throw new RuntimeException("You need to setup the APGSDKManager first!");
        }

        if (instance == null) {
            instance = new APGSDKManager(application, token);
        }
    }

    public static void notifyPermissionChange() {
        if (instance == null) {
            Logger.logError(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
            throw new RuntimeException("You need to setup the APGSDKManager first!");
        } else {
            // Delivers a ReconnectListener action to every registered component on the background
            // thread.
            instance.notifyComponents(new ReconnectListener());
        }
    }

    public static void sendEvent(EventType type, EventPayload payload) {
        if (instance == null) {
            Logger.logError(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
            throw new RuntimeException("You need to setup the APGSDKManager first!");
        } else {
            instance.sessionManager.enqueueNetworkCall(type, payload);
        }
    }

    /**
     * Appends, so registration order is notification order. Duplicates are not rejected.
     */
    public final void registerComponent(SessionReceiver receiver) {
        Logger.logDebug(Logger.LogCategory.SYSTEM, "register: " + receiver.getClass().getSimpleName());
        components.add(receiver);
    }

    public final void notifyComponents(ComponentAction action) {
        // Each call makes a new Handler on the SDK looper. They share one queue, so actions run in
        // the order notifyComponents was called.
        final Handler h1 = new Handler(looper);
        h1.post(new Runnable() {
            @Override
            public void run() {
                for (SdkComponent component : components) {
                    action.apply(component);
                }
            }
        });
    }

    public interface ComponentAction {
        void apply(SdkComponent component);
    }

    public static void updateWebview(WebView webView) {
        if (instance == null) {
            Logger.logError(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
            throw new RuntimeException("You need to setup the APGSDKManager first!");
        }
        // Keywords are comma-joined, so ["a","b"] becomes "a,b". The session id and token are
        // added now; the advertising id is added later, in the callback.
        HashMap<String, String> jsonAttributes = new HashMap<String, String>();
        AdManager adManager = new AdManager(instance.application);
        jsonAttributes.put("apg_keywords", String.join(",", adManager.getKeywords()));
        jsonAttributes.put("session_id", APGSDKManager.getSessionID());
        jsonAttributes.put("token", APGSDKManager.getAPIToken());
        // The JavaScript call happens only in the callback, after the id arrives. With a token
        // set, that is in onPostExecute on the main thread, where WebView calls are made.
        APGSDKManager.getAdvertisingIdentifier(instance.application, new IAdvertisingIdentifierCallback() {
            @Override
            public void onAdvertisingIdentifierReceived(String advertisingIdentifier) {
                    jsonAttributes.put("device_id_na", advertisingIdentifier);
                    jsonAttributes.put("ios_app_tracking_status", "not_accessible");
                    JSONObject params = new JSONObject(jsonAttributes);
                    // Passes the JSON object literal as the argument to window.updateAdsParameters
                    // and ignores any result.
                    webView.evaluateJavascript("window.updateAdsParameters(" + params.toString() + ")", null);
                }
            }
        );
    }

    public interface IAdvertisingIdentifierCallback {
        void onAdvertisingIdentifierReceived(String advertisingIdentifier);
    }
}
