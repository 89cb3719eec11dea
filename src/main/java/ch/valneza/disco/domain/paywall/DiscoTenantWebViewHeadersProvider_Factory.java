/*
 * Creates DiscoTenantWebViewHeadersProvider from a PianoWebViewUtils dependency. create() wraps
 * the given provider in a new factory, and get() resolves it and forwards the value to
 * newInstance(). newInstance() calls the constructor directly, so callers can also build the
 * headers provider without the graph. No scope is recorded, so each get() gives a distinct
 * instance.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoTenantWebViewHeadersProvider_Factory implements Factory<DiscoTenantWebViewHeadersProvider> {
  private final Provider<PianoWebViewUtils> pianoWebViewUtilsProvider;

  public DiscoTenantWebViewHeadersProvider_Factory(
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    this.pianoWebViewUtilsProvider = pianoWebViewUtilsProvider;
  }

  @Override
  public DiscoTenantWebViewHeadersProvider get() {
    return newInstance(pianoWebViewUtilsProvider.get());
  }

  public static DiscoTenantWebViewHeadersProvider_Factory create(
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    return new DiscoTenantWebViewHeadersProvider_Factory(pianoWebViewUtilsProvider);
  }

  public static DiscoTenantWebViewHeadersProvider newInstance(
      PianoWebViewUtils pianoWebViewUtils) {
    return new DiscoTenantWebViewHeadersProvider(pianoWebViewUtils);
  }
}
