/*
 * Supplies StoryEmbedBuilder objects built from three provided dependencies: a Context, an
 * OEmbedManager and a UnityFBConfigValuesProvider. It takes the most inputs of the factories in
 * this package, and like the others it stores the providers at construction and queries them only
 * in get.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryEmbedBuilder_Factory implements Factory<StoryEmbedBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Despite its name, this field yields OEmbedManager instances, which newInstance passes as the
   * second constructor argument.
   */
  private final Provider<OEmbedManager> serviceLocatorProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public StoryEmbedBuilder_Factory(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  /**
   * Calls the three providers in declaration order (Context, OEmbedManager, then the config
   * values) and builds a new StoryEmbedBuilder from the results.
   */
  @Override
  public StoryEmbedBuilder get() {
    return newInstance(ctxProvider.get(), serviceLocatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static StoryEmbedBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new StoryEmbedBuilder_Factory(ctxProvider, serviceLocatorProvider, unityFBReValuesProvider);
  }

  public static StoryEmbedBuilder newInstance(Context ctx, OEmbedManager serviceLocator,
      UnityFBConfigValuesProvider unityFBReValues) {
    return new StoryEmbedBuilder(ctx, serviceLocator, unityFBReValues);
  }
}
