/*
 * Builds RecommenderFeedsItemNetworkProcessor instances from seven injected Providers. The
 * constructor only stores the Providers. get() resolves them in declaration order and passes the
 * results to newInstance, which calls the processor constructor with the same arguments by
 * position. The empty ScopeMetadata names no scope, so every get() yields a new processor.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.misc.utils.RecommenderUtils;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommenderFeedsItemNetworkProcessor_Factory implements Factory<RecommenderFeedsItemNetworkProcessor> {
  /**
   * Holds a FirebaseConfigValuesProvider despite the field's name; get() passes it to the
   * processor as the first argument.
   */
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * RecommenderItemsProvider is the type that RecommenderItemsProvider_Factory builds, and that
   * factory's metadata names ActivityScope. So whether processors share one items provider is
   * decided by the component that supplies this Provider, not by this class.
   */
  private final Provider<RecommenderItemsProvider> recommenderItemsProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<RecommenderUtils> recommenderUtilsProvider;

  /**
   * Stores the seven Providers without resolving any, so no dependency is created until get()
   * runs.
   */
  public RecommenderFeedsItemNetworkProcessor_Factory(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RecommenderUtils> recommenderUtilsProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.stringProvider = stringProvider;
    this.recommenderItemsProvider = recommenderItemsProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.recommenderUtilsProvider = recommenderUtilsProvider;
  }

  @Override
  public RecommenderFeedsItemNetworkProcessor get() {
    // Resolves each Provider once per call, in the same order as the constructor parameters, then
    // delegates to newInstance. Any exception thrown by a Provider propagates before the processor
    // is constructed.
    return newInstance(remoteConfigValuesProvider.get(), paywallUserStatusControllerProvider.get(), articleActivityRepositoryProvider.get(), stringProvider.get(), recommenderItemsProvider.get(), bookmarkManagerProvider.get(), recommenderUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same seven Providers in the same order.
   */
  public static RecommenderFeedsItemNetworkProcessor_Factory create(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RecommenderUtils> recommenderUtilsProvider) {
    return new RecommenderFeedsItemNetworkProcessor_Factory(remoteConfigValuesProvider, paywallUserStatusControllerProvider, articleActivityRepositoryProvider, stringProvider, recommenderItemsProvider, bookmarkManagerProvider, recommenderUtilsProvider);
  }

  /**
   * Builds the processor straight from resolved objects, bypassing the Providers. The parameter
   * order must match the RecommenderFeedsItemNetworkProcessor constructor, because the arguments
   * are forwarded positionally.
   */
  public static RecommenderFeedsItemNetworkProcessor newInstance(
      FirebaseConfigValuesProvider remoteConfigValuesProvider,
      PaywallUserStatusController paywallUserStatusController,
      ArticleActivityRepository articleActivityRepository, StringProvider stringProvider,
      RecommenderItemsProvider recommenderItemsProvider, BookmarkManager bookmarkManager,
      RecommenderUtils recommenderUtils) {
    return new RecommenderFeedsItemNetworkProcessor(remoteConfigValuesProvider, paywallUserStatusController, articleActivityRepository, stringProvider, recommenderItemsProvider, bookmarkManager, recommenderUtils);
  }
}
