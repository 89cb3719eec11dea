/*
 * Builds a ContentRatingUseCase by asking UnityContentRatingModule for it, after fetching one
 * ContentRatingRepository and one CommunityRepository from their providers. get() resolves both
 * repositories at call time, then passes them with the module to the static
 * provideContentRatingUseCase$disco_release. That static method forwards to the module and rejects
 * a null result. Nothing is cached in this factory, so each get() call yields whatever the module
 * method returns anew.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory implements Factory<ContentRatingUseCase> {
  private final UnityContentRatingModule module;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(
      UnityContentRatingModule module,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public ContentRatingUseCase get() {
    // Arguments are evaluated left to right, so on every call the content rating repository is
    // obtained before the community repository.
    return provideContentRatingUseCase$disco_release(module, contentRatingRepositoryProvider.get(), communityRepositoryProvider.get());
  }

  public static UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory create(
      UnityContentRatingModule module,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(module, contentRatingRepositoryProvider, communityRepositoryProvider);
  }

  public static ContentRatingUseCase provideContentRatingUseCase$disco_release(
      UnityContentRatingModule instance, ContentRatingRepository contentRatingRepository,
      CommunityRepository communityRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideContentRatingUseCase$disco_release(contentRatingRepository, communityRepository));
  }
}
