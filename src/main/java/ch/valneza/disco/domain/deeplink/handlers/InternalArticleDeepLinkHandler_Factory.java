/*
 * Builds InternalArticleDeepLinkHandler instances for Dagger from three dependency providers:
 * endpoint config utilities, the initial universal link storage and the gift API provider. The
 * constructor, or create(), only stores the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and passes them to newInstance(), the single place that
 * calls the handler's constructor.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import ch.valneza.disco.domain.story.gift.GiftAPIProvider;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalArticleDeepLinkHandler_Factory implements Factory<InternalArticleDeepLinkHandler> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

  private final Provider<GiftAPIProvider> giftAPIProvider;

  public InternalArticleDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider,
      Provider<GiftAPIProvider> giftAPIProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.initialUniversalLinkStorageProvider = initialUniversalLinkStorageProvider;
    this.giftAPIProvider = giftAPIProvider;
  }

  @Override
  public InternalArticleDeepLinkHandler get() {
    // Resolves the providers left to right and returns a new handler on every call. Whether the
    // three dependencies are shared between handlers depends on how each provider is bound, not on
    // this factory.
    return newInstance(endpointConfigUtilsProvider.get(), initialUniversalLinkStorageProvider.get(), giftAPIProvider.get());
  }

  public static InternalArticleDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider,
      Provider<GiftAPIProvider> giftAPIProvider) {
    return new InternalArticleDeepLinkHandler_Factory(endpointConfigUtilsProvider, initialUniversalLinkStorageProvider, giftAPIProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a handler directly, without providers.
   * The argument order must match the handler constructor.
   */
  public static InternalArticleDeepLinkHandler newInstance(EndpointConfigUtils endpointConfigUtils,
      InitialUniversalLinkStorage initialUniversalLinkStorage, GiftAPIProvider giftAPIProvider) {
    return new InternalArticleDeepLinkHandler(endpointConfigUtils, initialUniversalLinkStorage, giftAPIProvider);
  }
}
