/*
 * Groups string constants for bottom-section configuration: IN_APP plus DEFAULT, SUBSCRIBER,
 * LOGGED and ANONYMOUS.
 */
package ch.valneza.unity.disco.base.model

class FirebaseBottomSectionsConfig {

    companion object {
        const val IN_APP = "in_app"

        const val DEFAULT = "default"
        const val SUBSCRIBER = "subscriber"
        const val LOGGED = "logged"
        const val ANONYMOUS = "anonymous"
    }
}
