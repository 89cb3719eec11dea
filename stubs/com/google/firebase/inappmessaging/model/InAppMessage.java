/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.inappmessaging.model;

/** A message of a campaign; none are shown here. */
public class InAppMessage {
}
