/*
 * Builds LocalConfigMessagesPreferences objects for Dagger from an Android Context alone. get()
 * resolves the Context through its Provider on every call and passes it to newInstance, so no
 * instance is cached here. create wraps a Provider for the injector, and newInstance takes a
 * Context that is already resolved.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalConfigMessagesPreferences_Factory implements Factory<LocalConfigMessagesPreferences> {
  private final Provider<Context> contextProvider;

  public LocalConfigMessagesPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalConfigMessagesPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LocalConfigMessagesPreferences_Factory create(Provider<Context> contextProvider) {
    return new LocalConfigMessagesPreferences_Factory(contextProvider);
  }

  public static LocalConfigMessagesPreferences newInstance(Context context) {
    return new LocalConfigMessagesPreferences(context);
  }
}
