/*
 * Builds StoryBottomSectionArticlesBaseOnConfigProvider objects for Dagger from six Providers:
 * user status, remote config, dispatchers, a StoryBottomDefaultElementsProvider, target config and
 * strings. Each get resolves them all and passes them through newInstance to the constructor,
 * yielding a new object per call. StoryBottomArticlesProvider_Factory takes a Provider of this
 * type, so this factory sits between the default-elements factory and the articles factory in the
 * dependency chain.
 */
package ch.valneza.disco.domain.story.bottomFeeds;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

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
public final class StoryBottomSectionArticlesBaseOnConfigProvider_Factory implements Factory<StoryBottomSectionArticlesBaseOnConfigProvider> {
  private final Provider<UserStatusProvider> userStatusProvider;

  // Holds a Provider of FirebaseConfigValuesProvider under a different field name from the other
  // factories in this package.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  // Whether this resolves to the same instance given to StoryBottomArticlesProvider depends on the
  // Provider's own scoping.
  private final Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider;

  private final Provider<TargetConfig> targetConfigProvider;

  private final Provider<StringProvider> stringProvider;

  public StoryBottomSectionArticlesBaseOnConfigProvider_Factory(
      Provider<UserStatusProvider> userStatusProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider,
      Provider<TargetConfig> targetConfigProvider, Provider<StringProvider> stringProvider) {
    // Stored without null checks; a null Provider surfaces as a NullPointerException only at get.
    this.userStatusProvider = userStatusProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.storyBottomDefaultElementsProvider = storyBottomDefaultElementsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public StoryBottomSectionArticlesBaseOnConfigProvider get() {
    // Providers are called left to right in field order; if one throws, the rest are skipped and
    // nothing is built.
    return newInstance(userStatusProvider.get(), firebaseConfigProvider.get(), appDispatchersProvider.get(), storyBottomDefaultElementsProvider.get(), targetConfigProvider.get(), stringProvider.get());
  }

  public static StoryBottomSectionArticlesBaseOnConfigProvider_Factory create(
      Provider<UserStatusProvider> userStatusProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider,
      Provider<TargetConfig> targetConfigProvider, Provider<StringProvider> stringProvider) {
    return new StoryBottomSectionArticlesBaseOnConfigProvider_Factory(userStatusProvider, firebaseConfigProvider, appDispatchersProvider, storyBottomDefaultElementsProvider, targetConfigProvider, stringProvider);
  }

  // Takes resolved values instead of Providers, in the same order as the target constructor.
  public static StoryBottomSectionArticlesBaseOnConfigProvider newInstance(
      UserStatusProvider userStatusProvider,
      FirebaseConfigValuesProvider firebaseConfigProvider, AppDispatchers appDispatchers,
      StoryBottomDefaultElementsProvider storyBottomDefaultElementsProvider,
      TargetConfig targetConfig, StringProvider stringProvider) {
    return new StoryBottomSectionArticlesBaseOnConfigProvider(userStatusProvider, firebaseConfigProvider, appDispatchers, storyBottomDefaultElementsProvider, targetConfig, stringProvider);
  }
}
