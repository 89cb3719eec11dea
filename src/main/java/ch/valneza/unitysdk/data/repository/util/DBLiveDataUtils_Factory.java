/*
 * Dagger factory for DBLiveDataUtils, which needs the community, article-activity and
 * content-rating repositories. The constructor stores three providers, and get() pulls one
 * instance from each and passes them to newInstance, which calls the constructor in that fixed
 * order. The factory keeps no built object, so each get() makes a new DBLiveDataUtils.
 */
package ch.valneza.unitysdk.data.repository.util;

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DBLiveDataUtils_Factory implements Factory<DBLiveDataUtils> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  public DBLiveDataUtils_Factory(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
  }

  @Override
  public DBLiveDataUtils get() {
    // Each provider is queried on every call, so the repositories live as long as those providers'
    // scopes allow.
    return newInstance(communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), contentRatingRepositoryProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one cannot be shared, so each create() wraps the given
   * providers in a new factory.
   */
  public static DBLiveDataUtils_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider) {
    return new DBLiveDataUtils_Factory(communityRepositoryProvider, articleActivityRepositoryProvider, contentRatingRepositoryProvider);
  }

  /**
   * Lets callers build the object directly from ready repositories without going through the
   * providers.
   */
  public static DBLiveDataUtils newInstance(CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      ContentRatingRepository contentRatingRepository) {
    return new DBLiveDataUtils(communityRepository, articleActivityRepository, contentRatingRepository);
  }
}
