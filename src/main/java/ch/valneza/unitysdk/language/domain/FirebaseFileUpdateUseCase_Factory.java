/*
 * Creates FirebaseFileUpdateUseCase objects for Dagger from five injected providers covering the
 * file repository, the prefs store, file utilities, the restring repository and dispatchers. Three
 * of them are resolved when get() runs, while the FileUtils and RestringDataRepository providers
 * are passed through unresolved, so the use case decides when, and how often, to obtain those two.
 * newInstance mirrors the constructor's mixed signature of instances and providers.
 */
package ch.valneza.unitysdk.language.domain;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.language.data.FileUtils;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository;
import ch.valneza.unitysdk.language.data.RestringDataRepository;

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
public final class FirebaseFileUpdateUseCase_Factory implements Factory<FirebaseFileUpdateUseCase> {
  private final Provider<FirebaseFileRepository> fileRepositoryProvider;

  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<RestringDataRepository> restringDataRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public FirebaseFileUpdateUseCase_Factory(Provider<FirebaseFileRepository> fileRepositoryProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.restringDataRepositoryProvider = restringDataRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public FirebaseFileUpdateUseCase get() {
    // Only fileRepository, localDataRepository and appDispatchers are fetched here; passing the
    // other two as providers means building this use case does not itself construct a FileUtils or
    // RestringDataRepository, and nothing in this factory caches them.
    return newInstance(fileRepositoryProvider.get(), localDataRepositoryProvider.get(), fileUtilsProvider, restringDataRepositoryProvider, appDispatchersProvider.get());
  }

  public static FirebaseFileUpdateUseCase_Factory create(
      Provider<FirebaseFileRepository> fileRepositoryProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new FirebaseFileUpdateUseCase_Factory(fileRepositoryProvider, localDataRepositoryProvider, fileUtilsProvider, restringDataRepositoryProvider, appDispatchersProvider);
  }

  // Callers building the use case directly must supply providers, not instances, for FileUtils and
  // RestringDataRepository, matching the constructor.
  public static FirebaseFileUpdateUseCase newInstance(FirebaseFileRepository fileRepository,
      FirebaseFilePrefs localDataRepository, Provider<FileUtils> fileUtilsProvider,
      Provider<RestringDataRepository> restringDataRepositoryProvider,
      AppDispatchers appDispatchers) {
    return new FirebaseFileUpdateUseCase(fileRepository, localDataRepository, fileUtilsProvider, restringDataRepositoryProvider, appDispatchers);
  }
}
