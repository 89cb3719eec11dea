/*
 * Exposes a TopNavigatorController as a UnitySettingsNavigator by passing it to
 * FragmentViewModule's provideUnitySettingsNavigator. Code that depends on UnitySettingsNavigator
 * thus receives whatever the module builds from the top-level navigator controller. get() resolves
 * the controller and calls the module on every call, and the static method enforces a non-null
 * result.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;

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
public final class FragmentViewModule_ProvideUnitySettingsNavigatorFactory implements Factory<UnitySettingsNavigator> {
    private final FragmentViewModule module;

    // Yields the top-level controller. Its type differs from the UnitySettingsNavigator this
    // factory returns, so the module method performs the conversion.
    private final Provider<TopNavigatorController> navigatorProvider;

    public FragmentViewModule_ProvideUnitySettingsNavigatorFactory(FragmentViewModule module,
                                                                          Provider<TopNavigatorController> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public UnitySettingsNavigator get() {
        // No result is stored, so repeated calls repeat both the provider lookup and the module
        // call.
        return provideUnitySettingsNavigator(module, navigatorProvider.get());
    }

    public static FragmentViewModule_ProvideUnitySettingsNavigatorFactory create(
            FragmentViewModule module, Provider<TopNavigatorController> navigatorProvider) {
        return new FragmentViewModule_ProvideUnitySettingsNavigatorFactory(module, navigatorProvider);
    }

    public static UnitySettingsNavigator provideUnitySettingsNavigator(
            FragmentViewModule instance, TopNavigatorController navigator) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideUnitySettingsNavigator(navigator));
    }
}
