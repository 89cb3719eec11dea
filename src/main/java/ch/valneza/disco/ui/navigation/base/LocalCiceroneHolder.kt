/*
 * Caches one Cicerone per container tag, creating it on first request and returning that same
 * instance until clear() empties the map.
 */
package ch.valneza.disco.ui.navigation.base

import java.util.HashMap

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class LocalCiceroneHolder @Inject constructor() {
    private val containers = HashMap<String, Cicerone<Router>>()

    private fun getRouter(containerTag: String): Router {
        return getCicerone(containerTag).router as Router
    }

    fun clear() {
        containers.clear()
    }

    fun getCicerone(containerTag: String): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create()
        }
        return containers[containerTag]!!
    }

    /**
     * The router is used only for a new tag; an existing tag returns its cached Cicerone
     * unchanged, whatever router it was first built with.
     */
    fun getCicerone(containerTag: String, router: Router): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create(router)
        }
        return containers[containerTag]!!
    }
}
