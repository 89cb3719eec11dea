// Stand-in for the Facebook SDK core (com.facebook), whose served build reaches Facebook's own
// hosts once initialized: initialization is noted, nothing is sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

  private static boolean initialized;

  private FacebookSdk() {
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static synchronized void sdkInitialize(Context applicationContext) {
    initialized = true;
  }

  public static void setIsDebugEnabled(boolean enabled) {
  }
}
