/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
