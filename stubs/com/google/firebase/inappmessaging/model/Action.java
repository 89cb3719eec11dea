/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
