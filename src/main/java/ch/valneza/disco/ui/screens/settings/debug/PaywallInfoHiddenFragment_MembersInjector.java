/*
 * Fills six injectable fields of a PaywallInfoHiddenFragment. These are the inherited
 * firebaseScreenViewTracker plus the fragment's own UnityPreferenceUtils, PaywallSystemManager,
 * PaywallInfoUtils, OIDCLoginController and PianoEntitlementController fields. create and the
 * constructor only store the six providers. Each injectMembers call resolves the providers one at
 * a time and passes each value to a static setter. It starts with the BaseFragment injector for
 * the inherited field and then sets the fragment's own five fields in declaration order. Because
 * the providers are resolved separately, a failure in one leaves the earlier fields assigned and
 * the later ones unassigned by that call.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallInfoHiddenFragment_MembersInjector implements MembersInjector<PaywallInfoHiddenFragment> {
  // The only provider here for a field declared in BaseFragment. Its value is set through
  // BaseFragment_MembersInjector rather than through a setter in this class.
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  // Only stores the providers; none of them is resolved until injectMembers runs. Each parameter
  // has a distinct type, so passing two of them in swapped positions fails to compile.
  public PaywallInfoHiddenFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.unityPreferencesUtilsProvider = unityPreferencesUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallInfoUtilsProvider = paywallInfoUtilsProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  public static MembersInjector<PaywallInfoHiddenFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new PaywallInfoHiddenFragment_MembersInjector(firebaseScreenViewTrackerProvider, unityPreferencesUtilsProvider, paywallSystemManagerProvider, paywallInfoUtilsProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider);
  }

  // The superclass field is set first, then this fragment's fields. get() runs on every call, so
  // whether an injection gets a shared or a fresh object depends on how the component scopes each
  // binding.
  @Override
  public void injectMembers(PaywallInfoHiddenFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectUnityPreferencesUtils(instance, unityPreferencesUtilsProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectPaywallInfoUtils(instance, paywallInfoUtilsProvider.get());
    injectOidcLoginController(instance, oidcLoginControllerProvider.get());
    injectPianoEntitlementController(instance, pianoEntitlementControllerProvider.get());
  }

  // Each setter below writes one fragment field directly, so those fields must stay non-private
  // and visible from this package. Each annotation string names its field and has to change if the
  // field is renamed.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.unityPreferencesUtils")
  public static void injectUnityPreferencesUtils(PaywallInfoHiddenFragment instance,
      UnityPreferenceUtils unityPreferencesUtils) {
    instance.unityPreferencesUtils = unityPreferencesUtils;
  }

  // Public and static like the other setters, so this field can be set on its own without building
  // the injector or any provider.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.paywallSystemManager")
  public static void injectPaywallSystemManager(PaywallInfoHiddenFragment instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.paywallInfoUtils")
  public static void injectPaywallInfoUtils(PaywallInfoHiddenFragment instance,
      PaywallInfoUtils paywallInfoUtils) {
    instance.paywallInfoUtils = paywallInfoUtils;
  }

  // The assignment below writes the fragment field that the annotation string names.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.oidcLoginController")
  public static void injectOidcLoginController(PaywallInfoHiddenFragment instance,
      OIDCLoginController oidcLoginController) {
    instance.oidcLoginController = oidcLoginController;
  }

  // Last in injectMembers, so this field is assigned only if every earlier provider resolved
  // without throwing.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.pianoEntitlementController")
  public static void injectPianoEntitlementController(PaywallInfoHiddenFragment instance,
      PianoEntitlementController pianoEntitlementController) {
    instance.pianoEntitlementController = pianoEntitlementController;
  }
}
