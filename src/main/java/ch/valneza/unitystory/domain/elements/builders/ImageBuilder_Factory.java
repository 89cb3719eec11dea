/*
 * Supplies ImageBuilder objects from a single Context provider. Each get() resolves that provider
 * and passes the Context to newInstance(), which calls the constructor, so no builder is reused
 * across calls. create() only forwards to the constructor.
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
public final class ImageBuilder_Factory implements Factory<ImageBuilder> {
  private final Provider<Context> ctxProvider;

  public ImageBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ImageBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static ImageBuilder_Factory create(Provider<Context> ctxProvider) {
    return new ImageBuilder_Factory(ctxProvider);
  }

  public static ImageBuilder newInstance(Context ctx) {
    return new ImageBuilder(ctx);
  }
}
