package ch.valneza.disco.misc.appintializers

import android.app.Application
import androidx.tracing.trace
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

/**
 * Runs each injected initializer in the set's iteration order, and wraps each call in a trace
 * section named after its class.
 */
@AppScope
class AppInitializers @Inject constructor(val initializers: Set<@JvmSuppressWildcards AppInitializer>) {
    fun init(application: Application) = initializers.forEach { initializer ->
        trace("DiscoApplication.onCreate.initializers.${initializer::class.java}1") {
            initializer.init(application)
        }
    }
}
