package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

/**
 * Example of the initializer instance, that we can make to be done on activity creation
 */

class BaseActivityInitializer @Inject constructor() : ActivityInitializer {

    /**
     * Intentionally does nothing; it shows the shape an activity initializer takes.
     */
    override fun init(activity: FragmentActivity) {
    }


}
