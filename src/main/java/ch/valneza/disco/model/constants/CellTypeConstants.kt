/*
 * Holds two cell type strings as compile-time constants in a companion object.
 */
package ch.valneza.disco.model.constants

class CellTypeConstants {
    companion object {
        const val MOST_POPULAR_CELL_TYPE = "most-popular"
        const val NEWSTICKER_CELL_TYPE = "newsticker"
    }
}
