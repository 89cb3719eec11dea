/*
 * Supplies ContainerBuilder objects that need only an Android Context. Each get() asks the stored
 * provider for a Context and passes it to newInstance(), which calls the constructor, so repeated
 * calls return distinct builders. No scope is named and create() only wraps the constructor.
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
public final class ContainerBuilder_Factory implements Factory<ContainerBuilder> {
  private final Provider<Context> ctxProvider;

  public ContainerBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ContainerBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static ContainerBuilder_Factory create(Provider<Context> ctxProvider) {
    return new ContainerBuilder_Factory(ctxProvider);
  }

  public static ContainerBuilder newInstance(Context ctx) {
    return new ContainerBuilder(ctx);
  }
}
