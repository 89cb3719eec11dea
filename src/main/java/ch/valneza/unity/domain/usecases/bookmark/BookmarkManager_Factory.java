/*
 * Supplies BookmarkManager instances through Dagger from seven providers: two DAOs, the bookmark
 * database, an object-to-string converter, a config values provider, device configuration and
 * dispatchers. Construction only stores the providers; get() resolves each one and passes the
 * values through newInstance to the BookmarkManager constructor. The scope metadata names no
 * scope, so nothing marks this binding for reuse and each get() yields a separate BookmarkManager
 * with freshly resolved dependencies.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, unlike the singleton-scoped content provider
 * and remote bookmarks manager factories in this document.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  /**
   * Each DAO and the database are fetched only inside get(), never when the factory is created.
   */
  private final Provider<BookmarkDao> daoProvider;

  private final Provider<BookmarkDetailsDao> detailsDaoProvider;

  private final Provider<UnityBookmarkDatabase> databaseProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public BookmarkManager_Factory(Provider<BookmarkDao> daoProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider,
      Provider<UnityBookmarkDatabase> databaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.daoProvider = daoProvider;
    this.detailsDaoProvider = detailsDaoProvider;
    this.databaseProvider = databaseProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Calls the seven providers in declaration order, daoProvider first and dispatchersProvider
   * last; a provider that throws aborts the build before the constructor is reached.
   */
  @Override
  public BookmarkManager get() {
    return newInstance(daoProvider.get(), detailsDaoProvider.get(), databaseProvider.get(), objectToStringConverterProvider.get(), fbConfigValuesProvider.get(), deviceConfigurationProvider.get(), dispatchersProvider.get());
  }

  /**
   * Used by component code to create the factory; it forwards the providers unchanged and
   * validates none of them.
   */
  public static BookmarkManager_Factory create(Provider<BookmarkDao> daoProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider,
      Provider<UnityBookmarkDatabase> databaseProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new BookmarkManager_Factory(daoProvider, detailsDaoProvider, databaseProvider, objectToStringConverterProvider, fbConfigValuesProvider, deviceConfigurationProvider, dispatchersProvider);
  }

  /**
   * Builds a BookmarkManager from values supplied directly, bypassing providers; the parameter
   * order mirrors the constructor call below.
   */
  public static BookmarkManager newInstance(BookmarkDao dao, BookmarkDetailsDao detailsDao,
      UnityBookmarkDatabase database, ObjectToStringConverter objectToStringConverter,
      UnityFBConfigValuesProvider fbConfigValuesProvider,
      DeviceConfiguration deviceConfiguration, AppDispatchers dispatchers) {
    return new BookmarkManager(dao, detailsDao, database, objectToStringConverter, fbConfigValuesProvider, deviceConfiguration, dispatchers);
  }
}
