/*
 * Supplies a UnityTrackingManager. On each get() it resolves UserInfoUtils and passes it to
 * provideTrackingManager on a held UnityTrackingModule instance. The static helper shares this
 * call path with get() and turns a null result into a NullPointerException.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityTrackingModule_ProvideTrackingManagerFactory implements Factory<UnityTrackingManager> {
  private final UnityTrackingModule module;

  // Fetched only when get() runs, not when the factory is created, so a failing UserInfoUtils
  // binding surfaces at first use.
  private final Provider<UserInfoUtils> userInfoUtilsProvider;

  public UnityTrackingModule_ProvideTrackingManagerFactory(UnityTrackingModule module,
      Provider<UserInfoUtils> userInfoUtilsProvider) {
    this.module = module;
    this.userInfoUtilsProvider = userInfoUtilsProvider;
  }

  @Override
  public UnityTrackingManager get() {
    return provideTrackingManager(module, userInfoUtilsProvider.get());
  }

  public static UnityTrackingModule_ProvideTrackingManagerFactory create(UnityTrackingModule module,
      Provider<UserInfoUtils> userInfoUtilsProvider) {
    // Static equivalent of the constructor. Neither argument is checked for null here.
    return new UnityTrackingModule_ProvideTrackingManagerFactory(module, userInfoUtilsProvider);
  }

  public static UnityTrackingManager provideTrackingManager(UnityTrackingModule instance,
      UserInfoUtils userInfoUtils) {
    // Callers with a resolved UserInfoUtils can use this directly. A null module instance or a
    // null result ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(userInfoUtils));
  }
}
