/*
 * Provides DiscoImageBuilder instances to Dagger by resolving a Context from its provider and
 * passing it to the constructor.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoImageBuilder_Factory implements Factory<DiscoImageBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoImageBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoImageBuilder get() {
    // Each request triggers a fresh Context lookup and a new DiscoImageBuilder.
    return newInstance(ctxProvider.get());
  }

  public static DiscoImageBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoImageBuilder_Factory(ctxProvider);
  }

  /**
   * Direct constructor call, usable without providers.
   */
  public static DiscoImageBuilder newInstance(Context ctx) {
    return new DiscoImageBuilder(ctx);
  }
}
