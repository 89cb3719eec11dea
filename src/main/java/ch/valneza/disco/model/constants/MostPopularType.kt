/*
 * Holds three type strings in snake case as compile-time constants in a companion object.
 */
package ch.valneza.disco.model.constants

class MostPopularType {
    companion object {
        const val MOST_READ_TYPE = "most_read"
        const val MOST_SHARED_TYPE = "most_shared"
        const val MOST_COMMENTED_TYPE = "most_commented"
    }
}
