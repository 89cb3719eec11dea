/*
 * Supplies the current app and user status snapshot that event parameters read.
 */
package ch.valneza.unity.firebase.events.domain.appStatusProvider

import ch.valneza.unity.firebase.events.model.AppStatusParameters

interface AppStatusProvider {
    fun provideAppStatus(): AppStatusParameters
}
