/*
 * Keeps identifiers received from other apps in two persisted forms, each stored in its own
 * PreferencesStorageModule. One is a legacy map from app id to user id, stored as org.json text.
 * The other is a map from package name to AppIdModel, stored through Gson. read(Context) loads
 * both. read() also drops entries for packages that are no longer installed and rewrites the
 * package map. write always saves the package map and saves the legacy map only when asked. getMap
 * merges both into one flat id-to-reference view.
 */
package ch.brivetro.digital.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.AppIdModel;
import ch.brivetro.digital.provider.PreferencesStorageModule;
import ch.brivetro.digital.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIdMap implements Serializable {
  private static final String TAG = AppIdMap.class.getName();
  private static final String PREFERENCES_KEY = "ch.brivetro.digital.tracking.persistedappid";
  private static final String PREFERENCES_KEY_NEW = "ch.brivetro.digital.tracking.persistedappid.new";
  private static final String PREFERENCES_MODULE = "ch.brivetro.digital.tracking.preferencesmodule";
  private static final String PREFERENCES_MODULE_NEW = "ch.brivetro.digital.tracking.preferencesmodule.new";

  /**
   * Legacy entries, filled from broadcasts that carry no sender package name.
   */
  private final ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
  /**
   * Entries keyed by the sending app's package name.
   */
  private final ConcurrentHashMap<String, AppIdModel> newMap = new ConcurrentHashMap<>();

  private AppIdMap() {
  }

  /**
   * Removing keys while iterating is allowed because ConcurrentHashMap iterators are weakly
   * consistent. An entry is dropped only on NameNotFoundException; any other failure is logged and
   * the entry is kept. Only the package map is rewritten.
   */
  private static synchronized void checkNeedRemoveAppIdForTheApps(Context context, AppIdMap appIdMap) {
    boolean removeAppIdItem = false;
    for (String packageNames : appIdMap.newMap.keySet()) {
      try {
        context.getPackageManager().getPackageInfo(packageNames, PackageManager.GET_ACTIVITIES);
      }
      catch (Throwable e) {
        LogUtils.log(TAG, "Got unexpected exception while checkNeedRemoveAppIdForTheApps:", e);
        if (e instanceof PackageManager.NameNotFoundException) {
          appIdMap.newMap.remove(packageNames);
          removeAppIdItem = true;
        }
      }
    }
    if(removeAppIdItem == true) {
      write(context, appIdMap, false);
    }
  }

  /**
   * Unlike read(Context), this needs an initialized SDK and may write to storage as a side effect.
   */
  public static synchronized AppIdMap read() {
    BeagleNative.sdkInitialized();
    Context context = BeagleNative.getContext();
    AppIdMap appIdMap = read(context);
    checkNeedRemoveAppIdForTheApps(context, appIdMap);
    return appIdMap;
  }

  /**
   * Never returns null. When both stored strings are empty, the result is an empty map. If the
   * legacy JSON fails to parse, the inner catch also skips the Gson step. If Gson fails, the outer
   * catch keeps whatever legacy entries were already loaded.
   */
  public static synchronized AppIdMap read(Context context) {
    AppIdMap appIdMap = new AppIdMap();
    try {
      PreferencesStorageModule psm = new PreferencesStorageModule(context, PREFERENCES_MODULE);
      PreferencesStorageModule psmNew = new PreferencesStorageModule(context, PREFERENCES_MODULE_NEW);
      String jStr = psm.getString(PREFERENCES_KEY, "");
      String jNewStr = psmNew.getString(PREFERENCES_KEY_NEW, "");
      if (!TextUtils.isEmpty(jStr) || !TextUtils.isEmpty(jNewStr)) {
        LogUtils.log(TAG, "################### Reading existing AppIdMap " + jStr);
        try {
          fromJSONObject(appIdMap, (jStr != null && !TextUtils.isEmpty(jStr)) ? new JSONObject(jStr) : null);
          if (jNewStr != null) {
            Type type = new TypeToken<ConcurrentHashMap<String, AppIdModel>>() {
            }.getType();
            ConcurrentHashMap<String, AppIdModel> model = new Gson().fromJson(jNewStr, type);
            // Gson returns null for empty input, so an empty stored string leaves the package map
            // empty.
            if (model != null) {
              appIdMap.newMap.putAll(model);
            }
          }
        } catch (JSONException e) {
          LogUtils.log(TAG, "reading app id map", e);
        }
      }
    } catch (Exception e) {
      LogUtils.log(TAG, "reading app id map", e);
    }
    return appIdMap;
  }

  /**
   * Each call replaces the stored text for its key with the map's full current contents. Errors
   * are only logged, so callers cannot tell whether the write succeeded.
   */
  public static synchronized void write(Context context, AppIdMap appIdMap, boolean writeOldMap) {
    try {
      PreferencesStorageModule psmNew = new PreferencesStorageModule(context, PREFERENCES_MODULE_NEW);
      psmNew.put(PREFERENCES_KEY_NEW, new Gson().toJson(appIdMap.newMap));
      if (writeOldMap) {
        PreferencesStorageModule psm = new PreferencesStorageModule(context, PREFERENCES_MODULE);
        String jStr = new JSONObject(appIdMap.map).toString();
        psm.put(PREFERENCES_KEY, jStr);
      }
    } catch (Exception e) {
      LogUtils.log(TAG, "Got unexpected exception while persisting app id list: ", e);
    }

  }

  /**
   * A null root does nothing. A value that is not a String throws ClassCastException, which the
   * empty catch swallows, so the loop stops and only keys read before that point are kept.
   */
  public static synchronized void fromJSONObject(AppIdMap aim, JSONObject jRoot) throws JSONException {
    if (jRoot != null) {
      try {
        Iterator it = jRoot.keys();
        while(it.hasNext()) {
          String key = (String)it.next();
          String value = (String)jRoot.get(key);
          aim.map.put(key, value);
        }
      } catch (Exception e) {}

    }
  }

  /**
   * A later call for the same package replaces the earlier model.
   */
  public synchronized void add(@NonNull String packageName, @NonNull String appID, @NonNull String userID) {
    newMap.put(packageName, new AppIdModel(appID, userID));
  }

  /**
   * Starts from a copy of the legacy map, then adds each model's getBeagleNativeId to getClientRef
   * pair unless the legacy map already has that id, so legacy entries win. Example: legacy {A:u1}
   * and models (A,u2) and (B,u3) give {A:u1, B:u3}.
   */
  public synchronized ConcurrentHashMap<String, String> getMap() {
    ConcurrentHashMap<String, String> clientRefMap = new ConcurrentHashMap<>(this.map);
    Collection<AppIdModel> beagleNativeAppIdModel = Collections.synchronizedCollection(this.newMap.values());
    for (AppIdModel model : beagleNativeAppIdModel) {
      if (!this.map.containsKey(model.getBeagleNativeId())) {
        clientRefMap.put(model.getBeagleNativeId(), model.getClientRef());
      }
    }
    return clientRefMap;
  }

  /**
   * Returns the live map, so callers that change it change this instance.
   */
  public synchronized ConcurrentHashMap<String, AppIdModel> getNewMap() {
    return newMap;
  }

  public boolean isEmpty() {
    return map.isEmpty() && newMap.isEmpty();
  }

  public synchronized void add(String appID, String userID) {
    map.put(appID, userID);
  }
}
