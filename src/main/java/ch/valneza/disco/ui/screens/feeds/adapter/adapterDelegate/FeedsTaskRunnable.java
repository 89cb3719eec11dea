/*
 * A Runnable whose work is chosen by the type passed at construction, with target and argument
 * cast differently in each branch. Type 0 binds a NativeAdTeaser to a UnityNativeAdViewHolder.
 * Type 1 sends a request bundle with "delete" set to "1" through the messaging instance, waits for
 * it, removes the matching stored preference entry and reports the outcome to a
 * TaskCompletionSource. Other types pass a String to a static method on the target's class. Type 1
 * blocks on Tasks.await, so it must run off the main thread.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.content.SharedPreferences;
import android.os.Bundle;

import ch.valneza.unity.sdk.model.domain.NativeAdTeaser;
import ch.valneza.unity.ui.feature.articles.viewholders.UnityNativeAdViewHolder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.c_2;

import g8.k_2;
import g8.m;

public final class FeedsTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public FeedsTaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NativeAdsDelegate.bindAdTeaser((UnityNativeAdViewHolder) this.target, (NativeAdTeaser) this.argument);
                return;
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();
                try {
                    k_2 rpc = firebaseMessaging.e;
                    // A null value here throws NullPointerException inside the try, which the
                    // catch reports through the task source.
                    rpc.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    // Tasks.await blocks until the request task finishes and rethrows any failure,
                    // so the local entry is removed only after the request succeeded; a failure
                    // jumps straight to the catch.
                    Tasks.await(rpc.a(rpc.c(bundle, m.c(rpc.a), "*")));
                    c_2 store = FirebaseMessaging.c(firebaseMessaging.d);
                    String firstKeyPart = firebaseMessaging.d();
                    String secondKeyPart = m.c(firebaseMessaging.a);
                    // remove the stored token entry
                    synchronized (store) {
                        // Holding the lock on store keeps the key lookup and removal from
                        // interleaving with other code that synchronizes on the same store.
                        String tokenKey = c_2.a(firstKeyPart, secondKeyPart);
                        SharedPreferences.Editor edit = store.a.edit();
                        edit.remove(tokenKey);
                        // commit writes synchronously, so the entry is gone before setResult
                        // signals completion.
                        edit.commit();
                    }
                    // Completes with a null result; listeners learn only that the deletion
                    // finished.
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    // Any exception from the request, the wait or the removal fails the task
                    // instead of escaping run.
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                com.longtailvideo.jwplayer.core.b.b_2.g((com.longtailvideo.jwplayer.core.b.b_2) this.target, (String) this.argument);
                return;
        }
    }
}
