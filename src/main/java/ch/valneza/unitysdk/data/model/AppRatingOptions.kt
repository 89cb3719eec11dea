/*
 * Carries rating settings as raw strings, with optional UI text, and turns two of them into flags.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingOptions(
    val abLabel: String?,
    val daysPeriod: String?,
    val runCount: String?,
    val sharesCount: String?,
    val upVoteCount: String?,
    val loggedIn: String?,
    val strings: AppRatingUIData?
){
    fun isEnabled() : Boolean{
        // Unparsable text falls back to -1 and so disables; "0" or any larger number enables.
        return !daysPeriod.isNullOrEmpty() && (daysPeriod.toIntOrNull() ?: DISABLED) > DISABLED
    }

    fun isLoginRequired(): Boolean{
        // Null, or any text other than exactly "true" or "false", means login is required.
        return loggedIn?.toBooleanStrictOrNull() ?: true
    }

    companion object {
        private const val DISABLED = -1
    }
}
