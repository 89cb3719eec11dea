/*
 * Builds ActiveCategoriesManager objects for Dagger from eight providers, one for each constructor
 * argument. create() or the constructor only stores the providers. get() asks each one for a value
 * and passes all eight to newInstance(), which calls the manager's constructor. The factory keeps
 * no instances itself, so whether a get() returns shared or fresh dependencies depends on the
 * providers it was given.
 */
package ch.valneza.disco.ui.screens.main.domain;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ActiveCategoriesManager_Factory implements Factory<ActiveCategoriesManager> {
    /**
     * These fields are declared in a different order from the constructor parameters, so the
     * assignments in the constructor are what tie each provider to its role.
     */
    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;
    private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;
    private final Provider<MainViewModel> mainViewModelProvider;
    private final Provider<MainNavigationControllerProvider> mainNavigatorControllerProvider;
    private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;
    private final Provider<ScreenSharedModelManager> sharedModelManagerProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<TopNavigatorController> topNavigatorControllerProvider;

    /**
     * Position decides the role: provider supplies the MainViewModel and provider8 the
     * UnityPreferenceUtils. All eight generic types differ, so passing them out of order fails to
     * compile rather than wiring them wrongly.
     */
    public ActiveCategoriesManager_Factory(Provider<MainViewModel> provider, Provider<ScreenSharedModelManager> provider2, Provider<StringProvider> provider3, Provider<TopNavigatorController> provider4, Provider<FirebaseScreenViewTracker> provider5, Provider<FirebaseEventsTracker> provider6, Provider<MainNavigationControllerProvider> provider7, Provider<UnityPreferenceUtils> provider8) {
        this.mainViewModelProvider = provider;
        this.sharedModelManagerProvider = provider2;
        this.stringProvider = provider3;
        this.topNavigatorControllerProvider = provider4;
        this.firebaseScreenViewTrackerProvider = provider5;
        this.firebaseEventsTrackerProvider = provider6;
        this.mainNavigatorControllerProvider = provider7;
        this.preferenceUtilsProvider = provider8;
    }

    public static ActiveCategoriesManager_Factory create(Provider<MainViewModel> provider, Provider<ScreenSharedModelManager> provider2, Provider<StringProvider> provider3, Provider<TopNavigatorController> provider4, Provider<FirebaseScreenViewTracker> provider5, Provider<FirebaseEventsTracker> provider6, Provider<MainNavigationControllerProvider> provider7, Provider<UnityPreferenceUtils> provider8) {
        return new ActiveCategoriesManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes already resolved values in the same order as the ActiveCategoriesManager constructor,
     * so a caller can build a manager without any providers.
     */
    public static ActiveCategoriesManager newInstance(MainViewModel mainViewModel, ScreenSharedModelManager screenSharedModelManager, StringProvider stringProvider2, TopNavigatorController topNavigatorController, FirebaseScreenViewTracker firebaseScreenViewTracker, FirebaseEventsTracker firebaseEventsTracker, MainNavigationControllerProvider mainNavigationControllerProvider, UnityPreferenceUtils unityPreferenceUtils) {
        return new ActiveCategoriesManager(mainViewModel, screenSharedModelManager, stringProvider2, topNavigatorController, firebaseScreenViewTracker, firebaseEventsTracker, mainNavigationControllerProvider, unityPreferenceUtils);
    }

    @Override // javax.inject.Provider
    public ActiveCategoriesManager get() {
        // Calls every provider's get() once per manager, in constructor order, which is eight
        // lookups per call. If any provider throws, newInstance is never reached and no manager is
        // created.
        return newInstance(this.mainViewModelProvider.get(), this.sharedModelManagerProvider.get(), this.stringProvider.get(), this.topNavigatorControllerProvider.get(), this.firebaseScreenViewTrackerProvider.get(), this.firebaseEventsTrackerProvider.get(), this.mainNavigatorControllerProvider.get(), this.preferenceUtilsProvider.get());
    }
}
