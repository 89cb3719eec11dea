/*
 * Supplies fragment-scoped objects for the component built around one Fragment: its child
 * FragmentManager, a details navigator, a Retrofit service, and interface bindings that hand out
 * injected implementations.
 */
package ch.valneza.disco.di.modules

import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ch.valneza.disco.data.api.VideoPortalService
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor
import ch.valneza.unity.inapp.ui.InAppFragmentListener
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FragmentViewModule (val fragment: Fragment) {

    @FragmentScope
    @Provides
    internal fun fragmentManager() : FragmentManager {
        // Child fragments are then built by the same factory as the parent's; the factory must be
        // set before the manager creates or restores any child.
        fragment.childFragmentManager.fragmentFactory = fragment.parentFragmentManager.fragmentFactory
        return fragment.childFragmentManager
    }

    /**
     * Binds an injected implementation to the interface type that consumers request; the two
     * providers below follow the same pattern.
     */
    @FragmentScope
    @Provides
    internal fun inAppFragmentListener(inAppFragmentListener: InAppDetailsListenerImpl): InAppFragmentListener = inAppFragmentListener

    /**
     * Calls fragmentManager() directly rather than through Dagger, which reruns the factory
     * assignment and returns the same childFragmentManager.
     */
    @FragmentScope
    @Provides
    fun provideDetailsNavigatorController(
        activity: FragmentActivity,
        localCiceroneHolder: LocalCiceroneHolder
    ) = DetailsNavigatorController(
        localCiceroneHolder,
        activity,
        fragmentManager()
    )

    @FragmentScope
    @Provides
    fun provideFirebaseScreenViewTracker(tracker: FirebaseScreenViewTracker): FragmentResumeInterceptor {
        return tracker
    }

    @FragmentScope
    @Provides
    fun provideUnitySettingsNavigator(navigator: TopNavigatorController): UnitySettingsNavigator {
        return navigator
    }

    /**
     * Retrofit builds an implementation of the VideoPortalService interface, and the fragment
     * scope keeps one per fragment component.
     */
    @FragmentScope
    @Provides
    fun provideVideoPortalService(@NonNull retrofit: Retrofit): VideoPortalService {
        return retrofit.create(VideoPortalService::class.java)
    }
}
