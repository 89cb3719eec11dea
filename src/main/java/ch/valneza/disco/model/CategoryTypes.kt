/*
 * Lists category kinds, each paired with a lowercase name string.
 */
package ch.valneza.disco.model

enum class CategoryTypes (val categoryName: String) {
    EXTERNAL("external"),
    ARTICLES("articles"),
    GROUP("group"),
    INTERNAL("internal"),
    CATEGORY("category")
}
