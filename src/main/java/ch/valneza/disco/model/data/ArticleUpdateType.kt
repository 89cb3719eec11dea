/*
 * Lists three update kinds whose constant names are camelCase, not upper case.
 */
package ch.valneza.disco.model.data

/**
 * Because the names are camelCase, name returns them as written, for example "entitlementChanged".
 */
enum class ArticleUpdateType {
    entitlementChanged,
    updateAfterResume,
    entitlementExpired
}
