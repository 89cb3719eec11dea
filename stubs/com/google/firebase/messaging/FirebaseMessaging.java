/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** Hands out one token per process run; no message server is reached. */
public class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";

    private static FirebaseMessaging instance;
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
