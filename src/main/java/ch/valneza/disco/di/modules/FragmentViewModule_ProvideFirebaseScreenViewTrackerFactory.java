/*
 * Adapts a FirebaseScreenViewTracker into a FragmentResumeInterceptor by passing the tracker to
 * FragmentViewModule's provideFirebaseScreenViewTracker. Injection points that ask for the
 * interceptor type receive whatever the module returns for the tracker. get() resolves the tracker
 * each time and calls the module again, since this class keeps no cached result.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory implements Factory<FragmentResumeInterceptor> {
    private final FragmentViewModule module;

    // Supplies the concrete tracker. Only the module method decides how it becomes a
    // FragmentResumeInterceptor.
    private final Provider<FirebaseScreenViewTracker> trackerProvider;

    public FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory(FragmentViewModule module,
                                                                             Provider<FirebaseScreenViewTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FragmentResumeInterceptor get() {
        // Despite the method's name, the value returned is typed as FragmentResumeInterceptor, not
        // as the tracker class.
        return provideFirebaseScreenViewTracker(module, trackerProvider.get());
    }

    public static FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory create(
            FragmentViewModule module, Provider<FirebaseScreenViewTracker> trackerProvider) {
        return new FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory(module, trackerProvider);
    }

    public static FragmentResumeInterceptor provideFirebaseScreenViewTracker(
            FragmentViewModule instance, FirebaseScreenViewTracker tracker) {
        // A null interceptor from the module raises a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseScreenViewTracker(tracker));
    }
}
