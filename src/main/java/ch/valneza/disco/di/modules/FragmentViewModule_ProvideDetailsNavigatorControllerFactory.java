/*
 * Supplies a DetailsNavigatorController by resolving a FragmentActivity and a LocalCiceroneHolder
 * and handing both to FragmentViewModule's provideDetailsNavigatorController. The constructor and
 * create only store the module and the two providers. Each get() resolves both dependencies again
 * and calls the module afresh. The static method adds a non-null check on the controller the
 * module returns.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;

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
public final class FragmentViewModule_ProvideDetailsNavigatorControllerFactory implements Factory<DetailsNavigatorController> {
    private final FragmentViewModule module;

    // Activity passed first to the module method. It is resolved before the cicerone holder
    // because Java evaluates arguments left to right.
    private final Provider<FragmentActivity> activityProvider;

    // Holder passed second. If the activity provider throws, this provider is never called for
    // that get().
    private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

    public FragmentViewModule_ProvideDetailsNavigatorControllerFactory(FragmentViewModule module,
                                                                              Provider<FragmentActivity> activityProvider,
                                                                              Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    }

    @Override
    public DetailsNavigatorController get() {
        // Nothing is cached here, so two calls yield whatever two separate module calls return.
        return provideDetailsNavigatorController(module, activityProvider.get(), localCiceroneHolderProvider.get());
    }

    public static FragmentViewModule_ProvideDetailsNavigatorControllerFactory create(
            FragmentViewModule module, Provider<FragmentActivity> activityProvider,
            Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
        return new FragmentViewModule_ProvideDetailsNavigatorControllerFactory(module, activityProvider, localCiceroneHolderProvider);
    }

    public static DetailsNavigatorController provideDetailsNavigatorController(
            FragmentViewModule instance, FragmentActivity activity,
            LocalCiceroneHolder localCiceroneHolder) {
        // Throws a NullPointerException if the module returns a null controller.
        return Preconditions.checkNotNullFromProvides(instance.provideDetailsNavigatorController(activity, localCiceroneHolder));
    }
}
