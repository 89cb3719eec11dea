/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

/** No campaigns here: events are accepted and no message is ever shown or clicked. */
public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;
    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void triggerEvent(String eventName) {
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }
}
