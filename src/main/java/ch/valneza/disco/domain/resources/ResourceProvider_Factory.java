/*
 * Creates ResourceProvider objects from an injected Android Context. get() asks the context
 * provider for a Context on each call and hands it to newInstance, which calls the constructor.
 * The app-scope name in the annotation is metadata only, because this class caches nothing.
 */
package ch.valneza.disco.domain.resources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public ResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the object without a provider.
   */
  public static ResourceProvider newInstance(Context context) {
    return new ResourceProvider(context);
  }
}
