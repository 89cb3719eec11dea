/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging.display;

public interface FiamListener {
    void onFiamTrigger();

    void onFiamClick();

    void onFiamDismiss();
}
