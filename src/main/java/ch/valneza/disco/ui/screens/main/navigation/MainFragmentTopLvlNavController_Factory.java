/*
 * Produces MainFragmentTopLvlNavController objects for Dagger from three providers: the hosting
 * FragmentActivity, a TopNavigatorController and a LoginFragmentListener. The providers are stored
 * at construction and read only when get() runs. Each get() then asks all three for values and
 * builds a new controller through newInstance().
 */
package ch.valneza.disco.ui.screens.main.navigation;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentTopLvlNavController_Factory implements Factory<MainFragmentTopLvlNavController> {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<LoginFragmentListener> loginFragmentListenerProvider;
    private final Provider<TopNavigatorController> topNavigatorControllerProvider;

    /**
     * The order is activity, then top navigator, then login listener, and create() and
     * newInstance() use the same order.
     */
    public MainFragmentTopLvlNavController_Factory(Provider<FragmentActivity> provider, Provider<TopNavigatorController> provider2, Provider<LoginFragmentListener> provider3) {
        this.activityProvider = provider;
        this.topNavigatorControllerProvider = provider2;
        this.loginFragmentListenerProvider = provider3;
    }

    public static MainFragmentTopLvlNavController_Factory create(Provider<FragmentActivity> provider, Provider<TopNavigatorController> provider2, Provider<LoginFragmentListener> provider3) {
        return new MainFragmentTopLvlNavController_Factory(provider, provider2, provider3);
    }

    public static MainFragmentTopLvlNavController newInstance(FragmentActivity fragmentActivity, TopNavigatorController topNavigatorController, LoginFragmentListener loginFragmentListener) {
        return new MainFragmentTopLvlNavController(fragmentActivity, topNavigatorController, loginFragmentListener);
    }

    @Override // javax.inject.Provider
    public MainFragmentTopLvlNavController get() {
        // Nothing is cached here. ScopeMetadata marks the binding for activity scope, and reusing
        // one controller per activity is left to whatever wraps this factory.
        return newInstance(this.activityProvider.get(), this.topNavigatorControllerProvider.get(), this.loginFragmentListenerProvider.get());
    }
}
