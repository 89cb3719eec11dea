/*
 * Supplies InternalCategoryDeepLinkHandler objects to Dagger, wiring in endpoint config utilities,
 * a DiscoCategoryItemsListContainer, the Unity data config and preference utilities. Providers are
 * captured at construction, either directly or through create(), and stay unresolved until get()
 * runs. get() then asks each provider for a value and forwards the four results to newInstance(),
 * the only constructor call for the handler.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalCategoryDeepLinkHandler_Factory implements Factory<InternalCategoryDeepLinkHandler> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public InternalCategoryDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    // Providers are stored as given with no null check, so a null provider fails only later, with
    // a NullPointerException when get() dereferences it.
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.categoryItemsListContainerProvider = categoryItemsListContainerProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public InternalCategoryDeepLinkHandler get() {
    // The four provider calls run in argument order before construction. An exception from an
    // earlier provider therefore stops the later ones from being asked. Each successful call
    // yields a fresh handler.
    return newInstance(endpointConfigUtilsProvider.get(), categoryItemsListContainerProvider.get(), unityDataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static InternalCategoryDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new InternalCategoryDeepLinkHandler_Factory(endpointConfigUtilsProvider, categoryItemsListContainerProvider, unityDataConfigProvider, preferenceUtilsProvider);
  }

  /**
   * Parameter order mirrors the handler's constructor, so reordering here must be matched there.
   */
  public static InternalCategoryDeepLinkHandler newInstance(EndpointConfigUtils endpointConfigUtils,
      DiscoCategoryItemsListContainer categoryItemsListContainer, UnityDataConfig unityDataConfig,
      UnityPreferenceUtils preferenceUtils) {
    return new InternalCategoryDeepLinkHandler(endpointConfigUtils, categoryItemsListContainer, unityDataConfig, preferenceUtils);
  }
}
