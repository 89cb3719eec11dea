/*
 * Builds StoryBottomArticlesProvider objects for Dagger from six injected Providers, one per
 * constructor argument. The constructor or create stores the Providers, and each get call resolves
 * all six and passes the values through newInstance to the target constructor, so every call
 * yields a new object. Two inputs, the default-elements provider and the config-based section
 * provider, come from the other factories in this package, and the section one is itself built
 * from a default-elements provider.
 */
package ch.valneza.disco.domain.story.bottomFeeds;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier annotations carry no value, and the suppression covers unchecked
 * and raw-type warnings around Provider use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryBottomArticlesProvider_Factory implements Factory<StoryBottomArticlesProvider> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  // Holds a Provider of FirebaseConfigValuesProvider, resolved only when get runs.
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider;

  // Whether the section provider resolved here shares its StoryBottomDefaultElementsProvider with
  // the one from the field above depends on how the passed Providers are scoped.
  private final Provider<StoryBottomSectionArticlesBaseOnConfigProvider> storyBottomSectionConfigProvider;

  public StoryBottomArticlesProvider_Factory(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider,
      Provider<StoryBottomSectionArticlesBaseOnConfigProvider> storyBottomSectionConfigProvider) {
    // Providers are stored without null checks, so a null one fails with a NullPointerException
    // only when get calls it.
    this.appDispatchersProvider = appDispatchersProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.storyBottomDefaultElementsProvider = storyBottomDefaultElementsProvider;
    this.storyBottomSectionConfigProvider = storyBottomSectionConfigProvider;
  }

  @Override
  public StoryBottomArticlesProvider get() {
    // Arguments are evaluated left to right, so the Providers are called in field order; if one
    // throws, the later ones are skipped and nothing is built.
    return newInstance(appDispatchersProvider.get(), bookmarkManagerProvider.get(), remoteConfigValuesProvider.get(), articleActivityRepositoryProvider.get(), storyBottomDefaultElementsProvider.get(), storyBottomSectionConfigProvider.get());
  }

  public static StoryBottomArticlesProvider_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<StoryBottomDefaultElementsProvider> storyBottomDefaultElementsProvider,
      Provider<StoryBottomSectionArticlesBaseOnConfigProvider> storyBottomSectionConfigProvider) {
    return new StoryBottomArticlesProvider_Factory(appDispatchersProvider, bookmarkManagerProvider, remoteConfigValuesProvider, articleActivityRepositoryProvider, storyBottomDefaultElementsProvider, storyBottomSectionConfigProvider);
  }

  // Builds directly from already-resolved values, with parameters in the same order as the
  // StoryBottomArticlesProvider constructor.
  public static StoryBottomArticlesProvider newInstance(AppDispatchers appDispatchers,
                                                       BookmarkManager bookmarkManager,
      FirebaseConfigValuesProvider remoteConfigValues,
      ArticleActivityRepository articleActivityRepository,
      StoryBottomDefaultElementsProvider storyBottomDefaultElementsProvider,
      StoryBottomSectionArticlesBaseOnConfigProvider storyBottomSectionConfig) {
    return new StoryBottomArticlesProvider(appDispatchers, bookmarkManager, remoteConfigValues, articleActivityRepository, storyBottomDefaultElementsProvider, storyBottomSectionConfig);
  }
}
