/*
 * Dagger-generated injector that fills BaseFragment's firebaseScreenViewTracker field with a
 * FragmentResumeInterceptor. injectMembers pulls a value from the stored Provider and hands it to
 * the static setter, which can also be called with a value already at hand.
 */
package ch.valneza.unity.disco.base.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  public BaseFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider) {
    return new BaseFragment_MembersInjector(firebaseScreenViewTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() runs on each injection, so whether fragments share one interceptor depends on how the
    // provider is scoped.
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.disco.base.ui.base.BaseFragment.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(BaseFragment instance,
      FragmentResumeInterceptor firebaseScreenViewTracker) {
    // The field is assigned directly, so it must stay non-private and keep the name recorded in
    // @InjectedFieldSignature.
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }
}
