/*
 * Builds Dagger components for activities and fragments, then calls the component's inject
 * overload that matches the target's runtime class, looked up by reflection. An activity's
 * component is built from the static application component plus an ActivityModule wrapping the
 * activity. A fragment's component is built from its host's activityComponent field, so that field
 * must be set before any fragment is injected. Each failure is logged with Timber and rethrown as
 * an IllegalStateException, without the original attached as its cause.
 */
package ch.valneza.disco.di.utils;

import androidx.fragment.app.Fragment;

import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.DiscoHooks;
import ch.valneza.disco.di.componentes.ActivityComponent;
import ch.valneza.disco.di.componentes.DaggerActivityComponent;
import ch.valneza.disco.di.componentes.DaggerFragmentComponent;
import ch.valneza.disco.di.componentes.FragmentComponent;
import ch.valneza.disco.di.modules.ActivityModule;
import ch.valneza.disco.di.modules.FragmentViewModule;
import ch.valneza.disco.ui.screens.base.BaseActivity;
import ch.valneza.unity.disco.base.di.BaseFragmentInjectorProxy;
import ch.valneza.unity.disco.base.ui.base.BaseFragment;

import timber.log.Timber;

public class DaggerUtils {

    static {
        // Registers the injector used by the shared base fragments
        BaseFragmentInjectorProxy.INSTANCE.setInjector(new DiscoHooks());
    }

    /**
     * The returned component is not stored here, although fragment injection later reads
     * activity.activityComponent.
     */
    public static <T extends BaseActivity> ActivityComponent
            injectIntoBaseNewActivityInstance(T target) {
        ActivityComponent component = null;
        try {
            component = injectToActivity(target);
            final Class<?> componentClazz = component.getClass();
            // getMethod only matches a public inject whose parameter type is exactly the concrete
            // activity class, so an overload taking a superclass is not found and the lookup ends
            // in the catch below.
            final java.lang.reflect.Method injectMethod = componentClazz.getMethod("inject", target.getClass());
            injectMethod.invoke(component, target);
        } catch (Throwable e) {
            Timber.e(e);
            throw new IllegalStateException("Please add inject into the ActivityComponent");
        }
        return component;
    }

    public static <T extends BaseFragment> void injectIntoBaseNewFragmentInstance(T target) {
        try {
            // A host that is not a BaseActivity fails the cast here. A null host fails inside the
            // overload, which logs and wraps the error before this catch logs and wraps it again.
            injectIntoBaseNewFragmentInstance((BaseActivity) target.getActivity(), target);
        } catch (Throwable e) {
            Timber.e(e);
            throw new IllegalStateException(
                    "Please add inject into the FragmentsViewUpdatedComponent "
                    + target.getClass()
            );
        }
    }

    /**
     * A new component is built on every call, and DiscoApplication.applicationComponent must
     * already be initialised.
     */
    private static ActivityComponent injectToActivity(BaseActivity target) {
        return DaggerActivityComponent.builder().
                applicationComponent(DiscoApplication.applicationComponent)
                .activityModule(new ActivityModule(target))
                .build();
    }

    /**
     * Takes any androidx Fragment and an explicit host. The component is built per call and
     * dropped once injection finishes.
     */
    public static  <T extends Fragment> void injectIntoBaseNewFragmentInstance(BaseActivity activity, T target) {
        try {
            final FragmentComponent fragmentViewUpdatedComponent = DaggerFragmentComponent
                    .builder()
                    .activityComponent(activity.activityComponent)
                    .fragmentViewModule(new FragmentViewModule(target))
                    .build();

            // The same exact-class lookup as for activities, so FragmentComponent needs an inject
            // overload for each concrete fragment type.
            final java.lang.reflect.Method inject = fragmentViewUpdatedComponent
                    .getClass()
                    .getMethod("inject", target.getClass());

            inject.invoke(fragmentViewUpdatedComponent, target);
        } catch (Throwable e) {
            Timber.e(e);
            throw new IllegalStateException(
                    "Please add inject into the FragmentsViewUpdatedComponent "
                    + target.getClass()
            );
        }
    }

}
