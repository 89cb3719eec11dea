/*
 * Four generic section-type string constants, read from the companion object without an instance.
 */
package ch.valneza.unity.disco.base.model

class FirebaseBottomSectionsConfigSectionsGenericTypes {

    companion object {
        const val FRONT = "front"
        const val BOOKMARKS = "bookmarks"
        const val T11 = "t11"
        const val CURRENT_CATEGORY = "current_category"
    }
}
