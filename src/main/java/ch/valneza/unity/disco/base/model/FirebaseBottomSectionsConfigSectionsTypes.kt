/*
 * Four section-type string constants in a companion object, usable without an instance.
 */
package ch.valneza.unity.disco.base.model

class FirebaseBottomSectionsConfigSectionsTypes {

    companion object {
        const val URL = "url"
        const val GENERIC = "generic"
        const val CATEGORY_ID = "category_id"
        const val BUNDLE = "bundle"
    }
}
