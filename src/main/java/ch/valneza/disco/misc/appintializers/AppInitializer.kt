/*
 * Contract for one startup step, given the Application and run by AppInitializers.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application

interface AppInitializer {
    fun init(application: Application)
}
