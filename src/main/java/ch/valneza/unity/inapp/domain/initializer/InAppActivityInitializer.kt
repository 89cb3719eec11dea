/*
 * Starts in-app setup for an activity. It asks for the subscription product sections and
 * initialises the in-app manager only from the load callback, so product loading always comes
 * before that setup.
 */
package ch.valneza.unity.inapp.domain.initializer

import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.model.AboProductSections
import javax.inject.Inject

class InAppActivityInitializer @Inject constructor(var aboProductsManager: AboProductsManager, var inAppManager: InAppManager, var inAppProductsTrackManager: InAppProductsTrackManager):
        ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        aboProductsManager.loadAboProducts(object : AboProductsManager.OnAboProductListener {
            override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                // The callback ignores the loaded sections, which may be null, and initialises the
                // manager whatever the load returned.
                inAppManager.init()
            }
        })
    }
}
