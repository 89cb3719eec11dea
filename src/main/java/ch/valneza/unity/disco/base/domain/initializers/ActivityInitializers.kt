package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

/**
 * Class that needed for providing hilt-initializers for activity creation
 * Reference implementation: BaseActivityInitializer
 */


class ActivityInitializers @Inject constructor(
    val initializers: Set<@JvmSuppressWildcards ActivityInitializer>,
    val activity: FragmentActivity,
) {
    init {
        // All bound initializers run as soon as this object is built; a Set gives no fixed order,
        // so no initializer may depend on another having run first.
        initializers.forEach { initializer ->
            initializer.init(activity)
        }
    }
}
