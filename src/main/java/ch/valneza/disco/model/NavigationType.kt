/*
 * Navigation contexts: menus, bottom bar, sections, search, article links, account and settings.
 */
package ch.valneza.disco.model

enum class NavigationType {
    TOP_NAVIGATION,
    FLY_OUT,
    BOTTOM,
    SECTION,
    SEARCH,
    ARTICLE_LINK,
    ARTICLE_LINK_IMPRESSION,
    MY_ACCOUNT,
    SETTINGS,
    NAVIGATION_BUTTON_CLICK,
}
