/*
 * Provides AdSizeService with no dependencies, so one shared factory instance is enough and create
 * hands back that instance instead of allocating a new one. Both get and the static method call
 * the module's no-argument provide method and reject a null result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdSizeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityServiceModule_ProvideAdsSizeServiceFactory implements Factory<AdSizeService> {
  @Override
  public AdSizeService get() {
    return provideAdsSizeService();
  }

  public static UnityServiceModule_ProvideAdsSizeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSizeService provideAdsSizeService() {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdsSizeService());
  }

  // Holder idiom: the JVM initializes this class, and so builds INSTANCE, on the first create
  // call. Class initialization runs only once.
  public static final class InstanceHolder {
    private static final UnityServiceModule_ProvideAdsSizeServiceFactory INSTANCE = new UnityServiceModule_ProvideAdsSizeServiceFactory();

    private InstanceHolder() {}
  }
}
