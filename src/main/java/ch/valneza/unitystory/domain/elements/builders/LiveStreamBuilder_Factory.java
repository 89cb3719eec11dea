/*
 * Creates LiveStreamBuilder objects for injection, using only a Context taken from one provider
 * each time get is called.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveStreamBuilder_Factory implements Factory<LiveStreamBuilder> {
  private final Provider<Context> ctxProvider;

  public LiveStreamBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  /**
   * The factory declares no scope, so each call asks the provider again and returns a new
   * LiveStreamBuilder.
   */
  @Override
  public LiveStreamBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static LiveStreamBuilder_Factory create(Provider<Context> ctxProvider) {
    return new LiveStreamBuilder_Factory(ctxProvider);
  }

  public static LiveStreamBuilder newInstance(Context ctx) {
    return new LiveStreamBuilder(ctx);
  }
}
