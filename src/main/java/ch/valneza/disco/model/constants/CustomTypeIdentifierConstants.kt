/*
 * Holds two custom type identifier strings as compile-time constants in a companion object.
 */
package ch.valneza.disco.model.constants

class CustomTypeIdentifierConstants {
    companion object {
        const val RECOMMENDER = "recommender"
        const val NEWS_TICKER_LIGHT = "newsticker-light"
    }
}
