/*
 * Fills the injected fields of an existing MenuFragment. injectMembers() first sets the base
 * fragment's interceptor through the base injector, then sets viewModel. Both values come from the
 * providers stored at construction and are read once per injectMembers() call.
 */
package ch.valneza.disco.ui.screens.menu;

import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
    /**
     * Supplies a FragmentResumeInterceptor, which is passed to the base class's
     * firebaseScreenViewTracker injection.
     */
    private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;
    private final Provider<MenuViewModel> viewModelProvider;

    public MenuFragment_MembersInjector(Provider<FragmentResumeInterceptor> provider, Provider<MenuViewModel> provider2) {
        this.firebaseScreenViewTrackerProvider = provider;
        this.viewModelProvider = provider2;
    }

    public static MembersInjector<MenuFragment> create(Provider<FragmentResumeInterceptor> provider, Provider<MenuViewModel> provider2) {
        return new MenuFragment_MembersInjector(provider, provider2);
    }

    /**
     * Assigns the field directly, so MenuFragment.viewModel must be visible to this package.
     */
    @InjectedFieldSignature("ch.valneza.disco.ui.screens.menu.MenuFragment.viewModel")
    public static void injectViewModel(MenuFragment menuFragment, MenuViewModel menuViewModel) {
        menuFragment.viewModel = menuViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MenuFragment menuFragment) {
        // Fields of the base class are set before this class's own field.
        BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(menuFragment, this.firebaseScreenViewTrackerProvider.get());
        injectViewModel(menuFragment, this.viewModelProvider.get());
    }
}
