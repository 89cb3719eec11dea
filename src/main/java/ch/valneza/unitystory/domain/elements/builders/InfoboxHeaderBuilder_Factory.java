/*
 * Supplies InfoboxHeaderBuilder objects whose only dependency is an Android Context. The stored
 * provider is asked for a Context on each get(), and newInstance() passes it to the constructor,
 * so every call returns a separate builder. create() only wraps the constructor.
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
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InfoboxHeaderBuilder_Factory implements Factory<InfoboxHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public InfoboxHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public InfoboxHeaderBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static InfoboxHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new InfoboxHeaderBuilder_Factory(ctxProvider);
  }

  public static InfoboxHeaderBuilder newInstance(Context ctx) {
    return new InfoboxHeaderBuilder(ctx);
  }
}
