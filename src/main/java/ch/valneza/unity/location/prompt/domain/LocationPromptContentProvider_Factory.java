/*
 * Supplies LocationPromptContentProvider instances to Dagger by holding Providers for its three
 * constructor dependencies. get() resolves all three providers and hands the values to
 * newInstance, which calls the @Inject constructor. create() is the static way to build the
 * factory from the same providers.
 */
package ch.valneza.unity.location.prompt.domain;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPromptContentProvider_Factory implements Factory<LocationPromptContentProvider> {
  // Providers are kept in the order of the constructor's parameters: strings, permission manager,
  // then preferences.
  private final Provider<StringProvider> stringsProviderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocationPromptContentProvider_Factory(Provider<StringProvider> stringsProviderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.stringsProviderProvider = stringsProviderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocationPromptContentProvider get() {
    // Each call resolves every provider again and returns a new content provider, so the factory
    // retains no instance.
    return newInstance(stringsProviderProvider.get(), permissionManagerProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  public static LocationPromptContentProvider_Factory create(
      Provider<StringProvider> stringsProviderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocationPromptContentProvider_Factory(stringsProviderProvider, permissionManagerProvider, localConfigMessagesPreferencesProvider);
  }

  // Argument order must match the constructor, which takes StringProvider first even though it
  // assigns preferences before the permission manager.
  public static LocationPromptContentProvider newInstance(StringProvider stringsProvider,
      PermissionManager permissionManager,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocationPromptContentProvider(stringsProvider, permissionManager, localConfigMessagesPreferences);
  }
}
