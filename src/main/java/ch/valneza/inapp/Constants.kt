/*
 * Holds shared in-app purchase constants, such as the affiliation name.
 */
package ch.valneza.inapp

object Constants {

    const val AFFILIATION = "Google Play"

}
