/*
 * Builds PaywallEventsLogger objects for Dagger. Each get() takes a PaywallEventsPreferences from
 * the held provider and passes it to the logger's constructor.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallEventsLogger_Factory implements Factory<PaywallEventsLogger> {
  /**
   * This provider is asked once on every get(). The factory keeps no logger of its own, so each
   * get() returns a new one.
   */
  private final Provider<PaywallEventsPreferences> preferencesProvider;

  public PaywallEventsLogger_Factory(
      Provider<PaywallEventsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaywallEventsLogger get() {
    return newInstance(preferencesProvider.get());
  }

  public static PaywallEventsLogger_Factory create(
      Provider<PaywallEventsPreferences> preferencesProvider) {
    return new PaywallEventsLogger_Factory(preferencesProvider);
  }

  /**
   * Builds a logger from a preferences object the caller already holds, with no provider involved.
   */
  public static PaywallEventsLogger newInstance(PaywallEventsPreferences preferences) {
    return new PaywallEventsLogger(preferences);
  }
}
