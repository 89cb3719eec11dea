/*
 * Builds a CacheDaoWrapper from two inputs, a UnityDatabase and an ObjectToStringConverter, each
 * pulled from its own Provider when get runs. Both values go to the module's
 * provideCacheDaoWrapper$disco_release, and the result is checked for null before it is returned.
 * create and the constructor only store the providers, so no database or converter is touched
 * until get is first called.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory implements Factory<CacheDaoWrapper> {
  private final Provider<UnityDatabase> unityDatabaseProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory(
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.unityDatabaseProvider = unityDatabaseProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public CacheDaoWrapper get() {
    // Arguments are evaluated left to right, so the database provider is asked before the
    // converter provider; if the first throws, the second is never asked.
    return provideCacheDaoWrapper$disco_release(unityDatabaseProvider.get(), objectToStringConverterProvider.get());
  }

  public static UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory create(
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory(unityDatabaseProvider, objectToStringConverterProvider);
  }

  public static CacheDaoWrapper provideCacheDaoWrapper$disco_release(
      UnityDatabase unityDatabase, ObjectToStringConverter objectToStringConverter) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCacheDaoWrapper$disco_release(unityDatabase, objectToStringConverter));
  }
}
