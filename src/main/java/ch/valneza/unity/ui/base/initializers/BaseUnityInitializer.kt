/*
 * UnityInitializer whose init does nothing with the application it receives, so including it has
 * no startup effect.
 */
package ch.valneza.unity.ui.base.initializers

import android.app.Application
import ch.valneza.unity.domain.misc.string.StringProvider
import javax.inject.Inject

class BaseUnityInitializer @Inject constructor(private val stringProvider: StringProvider) : UnityInitializer {
    override fun init(application: Application) {}
}
