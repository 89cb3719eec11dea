/*
 * Fills the four injected fields of a UnityBaseApplication from Dagger providers. An injector is
 * built through create or the constructor and only stores one provider per dependency. Nothing is
 * resolved until injectMembers runs. It then pulls one instance from each provider and writes it
 * through the matching static inject method. The static methods are public, so code can set a
 * single field directly without going through the providers.
 */
package ch.valneza.unity.ui.base;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityBaseApplication_MembersInjector implements MembersInjector<UnityBaseApplication> {
  /**
   * One provider per injected field. injectMembers calls get on each of them once per injection,
   * so whether two applications share an instance depends on how the provider is scoped.
   */
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityInitializers> unityInitializersProvider;

  public UnityBaseApplication_MembersInjector(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unityInitializersProvider = unityInitializersProvider;
  }

  /**
   * Does the same as the constructor: it only stores the providers and resolves none of them, so a
   * broken binding shows up at injectMembers, not here.
   */
  public static MembersInjector<UnityBaseApplication> create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    return new UnityBaseApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, adsManagerProvider, unityInitializersProvider);
  }

  @Override
  public void injectMembers(UnityBaseApplication instance) {
    // Fields are assigned in this fixed order: state manager, Firebase config manager, ads
    // manager, initializers. Each get call happens just before its own assignment, so a provider
    // that throws leaves every later field unset.
    injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    injectFirebaseConfigManager(instance, firebaseConfigManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectUnityInitializers(instance, unityInitializersProvider.get());
  }

  /**
   * Assigns the field directly, so UnityBaseApplication must keep it visible to this package. The
   * value is stored as given, with no null check.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.applicationStateManager")
  public static void injectApplicationStateManager(UnityBaseApplication instance,
      ApplicationStateManager applicationStateManager) {
    instance.applicationStateManager = applicationStateManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.firebaseConfigManager")
  public static void injectFirebaseConfigManager(UnityBaseApplication instance,
      FirebaseConfigManager firebaseConfigManager) {
    instance.firebaseConfigManager = firebaseConfigManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.adsManager")
  public static void injectAdsManager(UnityBaseApplication instance,
      UnityAdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.unityInitializers")
  public static void injectUnityInitializers(UnityBaseApplication instance,
      UnityInitializers unityInitializers) {
    instance.unityInitializers = unityInitializers;
  }
}
