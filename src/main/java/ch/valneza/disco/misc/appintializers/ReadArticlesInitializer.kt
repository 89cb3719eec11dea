/*
 * Calls ReadArticlesManager.init once during startup; the application argument is not used here.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import javax.inject.Inject

class ReadArticlesInitializer @Inject constructor(
    private val readArticlesManager: ReadArticlesManager,
) : AppInitializer {
    override fun init(application: Application) {
        readArticlesManager.init()
    }
}
