/*
 * Contract for one setup step applied to a FragmentActivity.
 */
package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

interface ActivityInitializer {

    fun init(activity: FragmentActivity)
}
