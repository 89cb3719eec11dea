/*
 * Builds the UnityInitializers binding by handing a whole Set of UnityInitializer to the module's
 * provideUnityInitializers. The set comes from its own provider on each get. The module's result
 * is null-checked before it is returned. The UnityInitializers built here is the type
 * UnityBaseApplication_MembersInjector writes into the application.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.initializers.UnityInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideUnityInitializersFactory implements Factory<UnityInitializers> {
  private final BaseUnityModule module;

  /**
   * Provides the set as a single value; this factory never looks inside it.
   */
  private final Provider<Set<UnityInitializer>> initializersProvider;

  public BaseUnityModule_ProvideUnityInitializersFactory(BaseUnityModule module,
      Provider<Set<UnityInitializer>> initializersProvider) {
    this.module = module;
    this.initializersProvider = initializersProvider;
  }

  @Override
  public UnityInitializers get() {
    // The set is passed to the module as received, so an empty set reaches
    // provideUnityInitializers unchanged.
    return provideUnityInitializers(module, initializersProvider.get());
  }

  public static BaseUnityModule_ProvideUnityInitializersFactory create(BaseUnityModule module,
      Provider<Set<UnityInitializer>> initializersProvider) {
    return new BaseUnityModule_ProvideUnityInitializersFactory(module, initializersProvider);
  }

  public static UnityInitializers provideUnityInitializers(BaseUnityModule module,
      Set<UnityInitializer> initializers) {
    // A null return from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnityInitializers(initializers));
  }
}
