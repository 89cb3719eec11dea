/*
 * Plain holder of seven nullable account strings, mostly links, with no defaults.
 */
package ch.valneza.unity.disco.base.model

class UserAccountConfig(
    val webAboShop: String?,
    val accountLink: String?,
    val bonusProgramLink: String?,
    val customCardLink: String?,
    val customerCardName: String?,
    val newsletter: String?,
    val accountDeletionLink: String?
)
