/*
 * Builds MenuViewModel objects for Dagger from eleven providers: menu items, the main view model,
 * paywall and user status, navigation, shared screen models, analytics trackers, bookmark access,
 * resources and coroutine dispatchers. The constructor only stores the providers. get() pulls one
 * value from each and passes them through newInstance() to the MenuViewModel constructor. Nothing
 * is cached here, so each get() builds a new view model unless the binding's activity scope wraps
 * this factory.
 */
package ch.valneza.disco.ui.screens.menu;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.resources.ResourceProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
    /**
     * These fields are declared in a different order from the constructor parameters, so the
     * constructor's assignments, not this order, tie each provider to its slot.
     */
    private final Provider<AppDispatchers> dispatchersProvider;
    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;
    private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;
    private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;
    private final Provider<MainViewModel> mainViewModelProvider;
    private final Provider<MenuItemsProvider> menuItemsProvider;
    private final Provider<PaywallManager> paywallManagerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;
    private final Provider<TopNavigatorController> topNavigatorControllerProvider;
    private final Provider<UserStatusProvider> userStatusProvider;

    /**
     * The parameter order, from menu items through dispatchers, is shared by create(),
     * newInstance() and get(). All eleven generic types differ, so swapping two arguments fails to
     * compile rather than wiring them wrongly.
     */
    public MenuViewModel_Factory(Provider<MenuItemsProvider> provider, Provider<MainViewModel> provider2, Provider<PaywallManager> provider3, Provider<UserStatusProvider> provider4, Provider<TopNavigatorController> provider5, Provider<ScreenSharedModelManager> provider6, Provider<FirebaseScreenViewTracker> provider7, Provider<FirebaseEventsTracker> provider8, Provider<BookmarkAccessManager> provider9, Provider<ResourceProvider> provider10, Provider<AppDispatchers> provider11) {
        this.menuItemsProvider = provider;
        this.mainViewModelProvider = provider2;
        this.paywallManagerProvider = provider3;
        this.userStatusProvider = provider4;
        this.topNavigatorControllerProvider = provider5;
        this.screenSharedModelManagerProvider = provider6;
        this.firebaseScreenViewTrackerProvider = provider7;
        this.firebaseEventsTrackerProvider = provider8;
        this.bookmarkAccessManagerProvider = provider9;
        this.resourceProvider = provider10;
        this.dispatchersProvider = provider11;
    }

    /**
     * Works the same as the constructor and adds no checks, so a null provider only shows up as a
     * NullPointerException when get() uses it.
     */
    public static MenuViewModel_Factory create(Provider<MenuItemsProvider> provider, Provider<MainViewModel> provider2, Provider<PaywallManager> provider3, Provider<UserStatusProvider> provider4, Provider<TopNavigatorController> provider5, Provider<ScreenSharedModelManager> provider6, Provider<FirebaseScreenViewTracker> provider7, Provider<FirebaseEventsTracker> provider8, Provider<BookmarkAccessManager> provider9, Provider<ResourceProvider> provider10, Provider<AppDispatchers> provider11) {
        return new MenuViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Takes already resolved values in the MenuViewModel constructor's order, so a caller can
     * build the view model without any providers.
     */
    public static MenuViewModel newInstance(MenuItemsProvider menuItemsProvider2, MainViewModel mainViewModel, PaywallManager paywallManager, UserStatusProvider userStatusProvider2, TopNavigatorController topNavigatorController, ScreenSharedModelManager screenSharedModelManager, FirebaseScreenViewTracker firebaseScreenViewTracker, FirebaseEventsTracker firebaseEventsTracker, BookmarkAccessManager bookmarkAccessManager, ResourceProvider resourceProvider2, AppDispatchers appDispatchers) {
        return new MenuViewModel(menuItemsProvider2, mainViewModel, paywallManager, userStatusProvider2, topNavigatorController, screenSharedModelManager, firebaseScreenViewTracker, firebaseEventsTracker, bookmarkAccessManager, resourceProvider2, appDispatchers);
    }

    @Override // javax.inject.Provider
    public MenuViewModel get() {
        // Asks each provider exactly once per call, in constructor order, which is eleven lookups
        // per view model. A provider that throws stops the build before MenuViewModel is
        // constructed.
        return newInstance(this.menuItemsProvider.get(), this.mainViewModelProvider.get(), this.paywallManagerProvider.get(), this.userStatusProvider.get(), this.topNavigatorControllerProvider.get(), this.screenSharedModelManagerProvider.get(), this.firebaseScreenViewTrackerProvider.get(), this.firebaseEventsTrackerProvider.get(), this.bookmarkAccessManagerProvider.get(), this.resourceProvider.get(), this.dispatchersProvider.get());
    }
}
