/*
 * Carries nullable texts for the rating prompt's header and three buttons.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingUIData(
    val headerText: String?,
    val rateButton: String?,
    val emailButton: String?,
    val cancelButton: String?
)
