/*
 * Assembles ReadArticlesManager objects from five collaborators: an ArticleActivityRepository,
 * AppDispatchers, ApplicationStateManager, UnityUserStatusProvider and
 * BackstageAPIContentProvider. The constructor and create() store one Provider per collaborator.
 * get() resolves all five and calls newInstance(), which hands them to the ReadArticlesManager
 * constructor in the same order. Nothing is resolved until get() is called, and each call builds a
 * fresh object.
 */
package ch.valneza.unity.domain.usecases.article;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only. get() does not cache, so a single shared
 * ReadArticlesManager depends on the caller keeping the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadArticlesManager_Factory implements Factory<ReadArticlesManager> {
  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  // Despite the name, this field holds a Provider whose get() returns the UnityUserStatusProvider
  // object itself, not a status value.
  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  public ReadArticlesManager_Factory(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.backstageAPIContentProvider = backstageAPIContentProvider;
  }

  @Override
  public ReadArticlesManager get() {
    // Arguments are evaluated left to right, so the repository is requested first and the
    // backstage provider last. If any Provider throws, the later ones are not asked and no manager
    // is built.
    return newInstance(articleActivityRepositoryProvider.get(), dispatchersProvider.get(), applicationStateManagerProvider.get(), userStatusProvider.get(), backstageAPIContentProvider.get());
  }

  public static ReadArticlesManager_Factory create(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    return new ReadArticlesManager_Factory(articleActivityRepositoryProvider, dispatchersProvider, applicationStateManagerProvider, userStatusProvider, backstageAPIContentProvider);
  }

  public static ReadArticlesManager newInstance(
      ArticleActivityRepository articleActivityRepository, AppDispatchers dispatchers,
      ApplicationStateManager applicationStateManager, UnityUserStatusProvider userStatusProvider,
      BackstageAPIContentProvider backstageAPIContentProvider) {
    return new ReadArticlesManager(articleActivityRepository, dispatchers, applicationStateManager, userStatusProvider, backstageAPIContentProvider);
  }
}
