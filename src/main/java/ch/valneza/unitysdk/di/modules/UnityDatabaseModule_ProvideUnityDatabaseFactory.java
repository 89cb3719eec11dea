/*
 * Supplies the UnityDatabase itself, the input that several DAO factories in this package take
 * through their providers, by passing an Android Context to the module's provideUnityDatabase.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideUnityDatabaseFactory implements Factory<UnityDatabase> {
  private final Provider<Context> contextProvider;

  public UnityDatabaseModule_ProvideUnityDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityDatabase get() {
    // The Context is fetched and the module called on every get; a single shared database depends
    // on the singleton scope applied around this factory.
    return provideUnityDatabase(contextProvider.get());
  }

  public static UnityDatabaseModule_ProvideUnityDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new UnityDatabaseModule_ProvideUnityDatabaseFactory(contextProvider);
  }

  public static UnityDatabase provideUnityDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideUnityDatabase(context));
  }
}
