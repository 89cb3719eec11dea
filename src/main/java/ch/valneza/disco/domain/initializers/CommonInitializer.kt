/*
 * When the activity initializers run, it starts preloading feeds; the status provider and
 * permission manager are only constructor dependencies, so DI builds them alongside it.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.app.permissions.FirstLaunchPermissionManager
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class CommonInitializer @Inject constructor(
    val discoUnityStatusProvider: DiscoUnityStatusProvider,
    val firstLaunchPermissionManager: FirstLaunchPermissionManager,
    val discoFeedsPreLoader: DiscoFeedsPreLoader,
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        // Runs on every init call, so each activity that runs its initializers starts another
        // preload.
        discoFeedsPreLoader.loadData()
    }
}
