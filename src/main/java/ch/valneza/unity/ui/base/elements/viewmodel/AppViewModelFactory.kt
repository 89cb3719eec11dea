/*
 * Creates ViewModels for ViewModelProvider from an injected map of ViewModel classes to providers,
 * and wraps any exception a provider throws in a RuntimeException.
 */
package ch.valneza.unity.ui.base.elements.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.di.AppScope
import javax.inject.Inject
import javax.inject.Provider

@AppScope
class AppViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first; otherwise the first entry whose key is a subtype of modelClass, so
        // asking for a base class yields whichever subclass the map iterates to first.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull { (key, _) ->
            modelClass.isAssignableFrom(key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
