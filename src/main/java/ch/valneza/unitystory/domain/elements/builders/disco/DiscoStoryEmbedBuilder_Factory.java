/*
 * Produces DiscoStoryEmbedBuilder objects for Dagger from three providers: a Context, an
 * OEmbedManager and a UnityFBConfigValuesProvider. get() resolves all three on every call and
 * passes them in that order to newInstance, which does nothing but call the constructor. The
 * factory keeps no state beyond the three provider references.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoStoryEmbedBuilder_Factory implements Factory<DiscoStoryEmbedBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Yields the OEmbedManager that becomes the builder's second constructor argument.
   */
  private final Provider<OEmbedManager> serviceLocatorProvider;

  /**
   * Yields the UnityFBConfigValuesProvider passed as the third constructor argument; the factory
   * does not keep the value between calls.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public DiscoStoryEmbedBuilder_Factory(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  @Override
  public DiscoStoryEmbedBuilder get() {
    // The three providers are called left to right, Context, then OEmbedManager, then the config
    // values, and a new builder is returned each time.
    return newInstance(ctxProvider.get(), serviceLocatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static DiscoStoryEmbedBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    // Equivalent to the public constructor, with the providers kept in the same order.
    return new DiscoStoryEmbedBuilder_Factory(ctxProvider, serviceLocatorProvider, unityFBReValuesProvider);
  }

  /**
   * Parameter order, Context, OEmbedManager, config values, must match the DiscoStoryEmbedBuilder
   * constructor.
   */
  public static DiscoStoryEmbedBuilder newInstance(Context ctx, OEmbedManager serviceLocator,
      UnityFBConfigValuesProvider unityFBReValues) {
    return new DiscoStoryEmbedBuilder(ctx, serviceLocator, unityFBReValues);
  }
}
