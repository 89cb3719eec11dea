/*
 * Builds AppInitializers objects from a set of AppInitializer elements obtained through one
 * Provider. get resolves the whole set at call time and passes it through newInstance to the
 * constructor unchanged, with no copying, filtering or ordering here, so an empty set goes through
 * as is. Despite the AppScope annotation value, get builds a new AppInitializers on each call.
 */
package ch.valneza.disco.misc.appintializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    return newInstance(initializersProvider.get());
  }

  public static AppInitializers_Factory create(
      Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializers_Factory(initializersProvider);
  }

  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
