// Stand-in for the Facebook SDK's app events (com.facebook.appevents), whose served build sends
// them to Facebook's own hosts: events are accepted, nothing is sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

public class AppEventsLogger {

  private AppEventsLogger() {
  }

  public static void activateApp(Application application) {
  }

  public static AppEventsLogger newLogger(Context context) {
    return new AppEventsLogger();
  }

  public void logEvent(String eventName) {
  }
}
