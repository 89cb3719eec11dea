package ch.valneza.disco.model

/**
 * categoryName is the string key used to find a menu category.
 */
enum class MenuTypes(
    val categoryName: String,
) {
    // topNavigation, menuFooter, menu, userPanel, footer, sitemap
    FOOTER("footer"),
    MENU("menu"),
    MENU_FOOTER("menuFooter"),
    TOP_NAVIGATION("topNavigation"),
    USER_PANEL("userPanel"),
    SITEMAP("sitemap"),
}
