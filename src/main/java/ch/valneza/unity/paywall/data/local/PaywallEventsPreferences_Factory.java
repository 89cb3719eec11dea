/*
 * Builds a PaywallEventsPreferences from an Android Context supplied through a javax.inject
 * Provider. The constructor and create only store the provider. get reads the Context from it and
 * passes it to newInstance, so every call yields a new instance.
 */
package ch.valneza.unity.paywall.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallEventsPreferences_Factory implements Factory<PaywallEventsPreferences> {
  private final Provider<Context> contextProvider;

  public PaywallEventsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaywallEventsPreferences get() {
    // The Context is resolved here, when an object is built, not when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static PaywallEventsPreferences_Factory create(Provider<Context> contextProvider) {
    return new PaywallEventsPreferences_Factory(contextProvider);
  }

  public static PaywallEventsPreferences newInstance(Context context) {
    return new PaywallEventsPreferences(context);
  }
}
