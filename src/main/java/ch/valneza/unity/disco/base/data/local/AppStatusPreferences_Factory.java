/*
 * Produces AppStatusPreferences from a Context provider. get reads a Context from the provider and
 * passes it through newInstance to the constructor. No instance is kept, so each get call returns
 * a new object.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppStatusPreferences_Factory implements Factory<AppStatusPreferences> {
  private final Provider<Context> contextProvider;

  public AppStatusPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStatusPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppStatusPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppStatusPreferences_Factory(contextProvider);
  }

  public static AppStatusPreferences newInstance(Context context) {
    return new AppStatusPreferences(context);
  }
}
