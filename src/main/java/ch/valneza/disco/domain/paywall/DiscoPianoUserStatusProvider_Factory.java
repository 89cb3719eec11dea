/*
 * Produces DiscoPianoUserStatusProvider objects that wrap a UserStatusProvider. Each get()
 * resolves the stored provider and passes the result to newInstance(). No scope is recorded, so
 * every call yields a new wrapper around whatever status provider the graph supplies at that
 * moment.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoPianoUserStatusProvider_Factory implements Factory<DiscoPianoUserStatusProvider> {
  private final Provider<UserStatusProvider> userStatusProvider;

  public DiscoPianoUserStatusProvider_Factory(Provider<UserStatusProvider> userStatusProvider) {
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public DiscoPianoUserStatusProvider get() {
    return newInstance(userStatusProvider.get());
  }

  public static DiscoPianoUserStatusProvider_Factory create(
      Provider<UserStatusProvider> userStatusProvider) {
    return new DiscoPianoUserStatusProvider_Factory(userStatusProvider);
  }

  public static DiscoPianoUserStatusProvider newInstance(UserStatusProvider userStatusProvider) {
    return new DiscoPianoUserStatusProvider(userStatusProvider);
  }
}
