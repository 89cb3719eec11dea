/*
 * Holds one string constant, "app", in a companion object.
 */
package ch.valneza.disco.model.constants

class CategoryItemConstants {
    companion object {
        const val AVAILABLE_FOR_APP = "app"
    }
}
