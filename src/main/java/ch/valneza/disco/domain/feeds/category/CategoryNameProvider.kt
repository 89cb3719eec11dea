/*
 * Caches category names by id and tells weakly held listeners when a name arrives. Updates are
 * posted to the main looper, so the map write and the notifications happen on the main thread
 * after onCategoryNameAvailable has returned.
 */
package ch.valneza.disco.domain.feeds.category

import android.os.Handler
import android.os.Looper
import ch.valneza.unity.di.ActivityScope
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityScope
class CategoryNameProvider @Inject constructor() {

    private val listeners = mutableListOf<WeakReference<CategoryNameAvailableListener>>()
    private val names = mutableMapOf<String, String>()
    private val handler = Handler(Looper.getMainLooper())

    fun addListener(listener: CategoryNameAvailableListener) {
        listeners.add(WeakReference(listener))
    }

    fun getNameForCategoryId(categoryId: String): String? = names[categoryId]

    fun onCategoryNameAvailable(categoryId: String, name: String) {
        // Until this posted block runs, getNameForCategoryId still returns the previous name or
        // null.
        handler.post {
            names[categoryId] = name
            // Iterate over a copy so cleared references can be removed while notifying
            listeners.toList().forEach { ref ->
                if (ref.get() == null) listeners.remove(ref)
                ref.get()?.onNameForCategoryAvailable(categoryId, name)
            }
        }
    }

}
