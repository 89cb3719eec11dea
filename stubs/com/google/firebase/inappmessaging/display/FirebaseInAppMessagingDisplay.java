/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging.display;

/** Keeps the listener; since no message is displayed, it is never called. */
public class FirebaseInAppMessagingDisplay {
    private static FirebaseInAppMessagingDisplay instance;
    private FiamListener fiamListener;

    public static synchronized FirebaseInAppMessagingDisplay getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessagingDisplay();
        }
        return instance;
    }

    public void setFiamListener(FiamListener listener) {
        fiamListener = listener;
    }
}
