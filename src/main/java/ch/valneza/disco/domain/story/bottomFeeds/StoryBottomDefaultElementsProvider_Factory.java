/*
 * Builds StoryBottomDefaultElementsProvider objects for Dagger from eleven injected Providers
 * covering UI parameters, strings, recommender items and utilities, remote config, the category
 * item container, backstage content, preferences, bookmarks and article activity. The Providers
 * are stored at construction and resolved only inside get, which hands the values through
 * newInstance to the target constructor and creates a new object on every call. The other two
 * factories in this package each request this same type through a Provider of their own.
 */
package ch.valneza.disco.domain.story.bottomFeeds;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider;
import ch.valneza.disco.misc.utils.RecommenderUtils;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier annotations carry no value, and the warning suppression covers
 * unchecked and raw-type uses of Provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryBottomDefaultElementsProvider_Factory implements Factory<StoryBottomDefaultElementsProvider> {
  private final Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RecommenderItemsProvider> recommenderItemsProvider;

  private final Provider<RecommenderUtils> recommenderUtilsProvider;

  // Holds a Provider of FirebaseConfigValuesProvider, the same type the other factories here
  // receive under other field names.
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  // Holds a Provider of DiscoCategoryItemsListContainer; newInstance receives the resolved
  // container itself under the parameter name discoCategoryItemsListContainerProvider.
  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  // BookmarkManager and RemoteBookmarksLoader come from separate Providers and are resolved
  // independently on each get call.
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<RemoteBookmarksLoader> remoteBookmarksLoaderProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  // Every parameter has a distinct Provider type, so passing two of them in swapped places fails
  // to compile rather than wiring the wrong dependency.
  public StoryBottomDefaultElementsProvider_Factory(
      Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<RecommenderUtils> recommenderUtilsProvider,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksLoaderProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider) {
    // No null checks are made; a null Provider fails with a NullPointerException only when get
    // reaches it.
    this.discoItemUIParametersProvider = discoItemUIParametersProvider;
    this.stringProvider = stringProvider;
    this.recommenderItemsProvider = recommenderItemsProvider;
    this.recommenderUtilsProvider = recommenderUtilsProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.backstageAPIContentProvider = backstageAPIContentProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.remoteBookmarksLoaderProvider = remoteBookmarksLoaderProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
  }

  @Override
  public StoryBottomDefaultElementsProvider get() {
    // Each call resolves all eleven Providers left to right before constructing; an exception from
    // any one stops the later ones and returns no instance.
    return newInstance(discoItemUIParametersProvider.get(), stringProvider.get(), recommenderItemsProvider.get(), recommenderUtilsProvider.get(), remoteConfigValuesProvider.get(), discoCategoryItemsListContainerProvider.get(), backstageAPIContentProvider.get(), unityPreferenceUtilsProvider.get(), bookmarkManagerProvider.get(), remoteBookmarksLoaderProvider.get(), articleActivityRepositoryProvider.get());
  }

  // Static entry point equal to calling the constructor, for code that needs the Factory rather
  // than a built object.
  public static StoryBottomDefaultElementsProvider_Factory create(
      Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<RecommenderUtils> recommenderUtilsProvider,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksLoaderProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider) {
    return new StoryBottomDefaultElementsProvider_Factory(discoItemUIParametersProvider, stringProvider, recommenderItemsProvider, recommenderUtilsProvider, remoteConfigValuesProvider, discoCategoryItemsListContainerProvider, backstageAPIContentProvider, unityPreferenceUtilsProvider, bookmarkManagerProvider, remoteBookmarksLoaderProvider, articleActivityRepositoryProvider);
  }

  // Builds directly from already-resolved values, bypassing the Providers; the argument order
  // matches the StoryBottomDefaultElementsProvider constructor.
  public static StoryBottomDefaultElementsProvider newInstance(
      DiscoItemUIParametersProvider discoItemUIParametersProvider, StringProvider stringProvider,
      RecommenderItemsProvider recommenderItemsProvider, RecommenderUtils recommenderUtils,
      FirebaseConfigValuesProvider remoteConfigValues,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainerProvider,
      BackstageAPIContentProvider backstageAPIContentProvider,
      UnityPreferenceUtils unityPreferenceUtils, BookmarkManager bookmarkManager,
      RemoteBookmarksLoader remoteBookmarksLoader,
      ArticleActivityRepository articleActivityRepository) {
    return new StoryBottomDefaultElementsProvider(discoItemUIParametersProvider, stringProvider, recommenderItemsProvider, recommenderUtils, remoteConfigValues, discoCategoryItemsListContainerProvider, backstageAPIContentProvider, unityPreferenceUtils, bookmarkManager, remoteBookmarksLoader, articleActivityRepository);
  }
}
