/*
 * Builds AppInfoHelper objects for injection: get() asks the supplied Provider for a Context and
 * passes it to the AppInfoHelper constructor, so each call gives a fresh helper.
 */
package ch.valneza.unity.push.data.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInfoHelper_Factory implements Factory<AppInfoHelper> {
  private final Provider<Context> contextProvider;

  public AppInfoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A Context is requested on every call; whether it is the same object each time depends on the
   * provider passed in, which DaggerPushComponents wraps in DoubleCheck.
   */
  @Override
  public AppInfoHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfoHelper_Factory create(Provider<Context> contextProvider) {
    return new AppInfoHelper_Factory(contextProvider);
  }

  /** Proxies {@link AppInfoHelper#AppInfoHelper(Context)}. */
  public static AppInfoHelper newInstance(Context context) {
    return new AppInfoHelper(context);
  }
}
