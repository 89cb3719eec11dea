/*
 * Swaps client references between installed apps that declare a receiver for the ID_BROADCAST
 * action, using broadcasts sent directly to each app's receiver component. sendClientRefBroadcast
 * builds the message with this app's id, client reference, package name and a reply flag.
 * sendImplicitBroadcast finds the matching receivers and delivers a targeted copy to each.
 * onReceive stores the incoming pair in AppIdMap and, if the message is not itself a reply,
 * answers the sender with this app's own reference. The is_send_back flag keeps the exchange to
 * one round trip.
 */
package ch.brivetro.digital.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NeighboursManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastReceiver extends android.content.BroadcastReceiver {

    private final static String TAG = BroadcastReceiver.class.getName();

    /**
     * Setting the component makes the broadcast explicit, so it reaches only that one receiver
     * class.
     */
    private static void sendBroadcastTo(Context context, Intent intent, String packageName, String packageClass) {
        ComponentName componentName = new ComponentName(packageName, packageClass);
        intent.setComponent(componentName);
        context.sendBroadcast(intent);
    }

    /**
     * A null reference sends nothing. A null senderPackageName means announce to all other apps; a
     * non-null one means reply only to that package, with is_send_back set to true.
     */
    public static synchronized void sendClientRefBroadcast(String clientRef, String senderPackageName) {
        if (clientRef == null) {
            return;
        }
        Intent intent = new Intent();
        String nId = BeagleNative.getApplicationIdAndroid();
        intent.setAction("ch.brivetro.digital.intent.action.ID_BROADCAST");
        intent.putExtra("userid", clientRef);
        intent.putExtra("appid", nId);
        intent.putExtra("sender_package_name", BeagleNative.getContext().getPackageName());
        intent.putExtra("is_send_back", senderPackageName != null);

        LogUtils.log(TAG, nId + " SENDS " + clientRef);
        sendImplicitBroadcast(BeagleNative.getContext(), intent, senderPackageName, clientRef);
    }

    /**
     * When announcing, packages already in the stored package map are skipped. The neighbours map
     * lists every matching package, this one included, each mapped to this app's own reference,
     * and is handed to NeighboursManagerImpl even when nothing was sent.
     */
    private static synchronized void sendImplicitBroadcast(Context ctx, Intent i, String senderPackageName, String clientRef) {
        AppIdMap appIdMap = senderPackageName == null ? AppIdMap.read() : null;

        PackageManager pm = ctx.getPackageManager();
        NeighboursManagerImpl nm = NeighboursManagerImpl.getInstance();

        if (pm.queryBroadcastReceivers(i, 0) == null) return;

        List<ResolveInfo> matches = Collections.synchronizedList(pm.queryBroadcastReceivers(i, 0));
        ConcurrentHashMap<String, String> neighbours = new ConcurrentHashMap<>();
        for (ResolveInfo resolveInfo : matches) {
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            neighbours.put(packageName, clientRef);
            // The app's own receiver is excluded so it never messages itself.
            if (!ctx.getPackageName().equals(packageName)) {
                Intent intent = new Intent(i);
                String packageClass = resolveInfo.activityInfo.name;
                if(senderPackageName == null) {
                    if (!appIdMap.getNewMap().containsKey(packageName)) {
                        sendBroadcastTo(ctx, intent, packageName, packageClass);
                    }
                }
                else {
                    if (senderPackageName.equals(packageName)) {
                        sendBroadcastTo(ctx, intent, packageName, packageClass);
                    }
                }
            }
        }
        nm.setNeighboursApplication(neighbours);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                return;
            }
            if (intent == null) {
                return;
            }
            if (intent.getExtras() == null) {
                return;
            }
            String currentAppID = null;
            try {
                currentAppID = BeagleNative.getApplicationIdAndroid();
            }
            catch (BrivetroException e) {
            }
            String appID = intent.getExtras().getString("appid");
            if (currentAppID == null || !currentAppID.equals(appID)) {
                String userID = intent.getExtras().getString("userid");
                AppIdMap appIdMap = AppIdMap.read(appContext);
                // With a sender package, the entry goes into the package map keyed by that package
                // name (held in clientRef here), and only that map is saved. Otherwise it goes
                // into the legacy map and both maps are saved.
                if(intent.getExtras().containsKey("sender_package_name")) {
                    String clientRef = intent.getExtras().getString("sender_package_name");
                    if (clientRef != null) {
                        appIdMap.add(clientRef, appID, userID);
                    }
                    AppIdMap.write(appContext, appIdMap, false);
                }
                else {
                    appIdMap.add(appID, userID);
                    AppIdMap.write(appContext, appIdMap, true);
                }

                LogUtils.log(TAG, currentAppID + " RECEIVES " + appID + "<--->" + userID);

                if(intent.getExtras().containsKey("sender_package_name")) {
                    String senderPackageName = intent.getExtras().getString("sender_package_name");
                    // Bundle.getBoolean returns false when the extra is absent, so a message
                    // without the flag gets a reply.
                    boolean isSendBack = intent.getExtras().getBoolean("is_send_back");
                    if (!isSendBack) {
                        String clientRef = BeagleNative.getClientRef();
                        sendClientRefBroadcast(clientRef, senderPackageName);
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }
}
