/*
 * Dagger factory that creates UnityBookmarkDatabase from a Context through UnityDatabaseModule's
 * provideBookmarkDatabase; get() reads the context again on each call and delegates.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDatabaseFactory implements Factory<UnityBookmarkDatabase> {
  private final Provider<Context> contextProvider;

  public UnityDatabaseModule_ProvideBookmarkDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityBookmarkDatabase get() {
    // The factory caches nothing, so each get() asks the module for a database again, and reuse
    // under the singleton scope depends on how the component wraps this factory.
    return provideBookmarkDatabase(contextProvider.get());
  }

  public static UnityDatabaseModule_ProvideBookmarkDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDatabaseFactory(contextProvider);
  }

  public static UnityBookmarkDatabase provideBookmarkDatabase(Context context) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDatabase(context));
  }
}
