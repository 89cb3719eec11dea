/*
 * Evaluates a status string as a small boolean rule over two caller-supplied flags: the literal
 * "true" or "false", a single "name=value" clause, or clauses joined all by "&&" or all by "||".
 */
package ch.valneza.unity.piano.misc

object TokenAlwaysRefreshUtils {

    /**
     * A clause holds only if it splits into exactly two parts and names "hasEmailVerified" or
     * "premium"; any other name fails.
     */
    private fun checkExpression(s: String, hasEmailVerified: String, premium: String): Boolean {
        val list = s.split("=")
        if (list.size != 2) {
            return false
        }
        return when (list[0].trim()) {
            "hasEmailVerified" -> {
                conditionToBooleanString(list) == hasEmailVerified
            }

            "premium" -> {
                conditionToBooleanString(list) == premium
            }

            else -> {
                false
            }
        }
    }

    /**
     * Value "1" maps to "true", anything else to "false", compared exactly with the caller's
     * string.
     */
    private fun conditionToBooleanString(condition: List<String>): String {
        return if (condition[1].trim() == "1")
            "true"
        else
            "false"
    }

    fun checkTokenAlwaysRefreshStatus(status: String, hasEmailVerified: String, premium: String): Boolean {
        if (status.isEmpty())
            return false
        if (status.trim() == "true")
            return true
        if (status.trim() == "false")
            return false
        // Tested before "||"; e.g. "premium=1&&hasEmailVerified=0" holds when premium is "true"
        // and hasEmailVerified "false".
        if (status.contains("&&")) {
            status.split("&&").forEach { item ->
                if (!checkExpression(item, hasEmailVerified, premium))
                    return false
            }
            return true
        }
        if (status.contains("||")) {
            status.split("||").forEach { item ->
                if (checkExpression(item, hasEmailVerified, premium))
                    return true
            }
            return false
        }
        return checkExpression(status, hasEmailVerified, premium)
    }
}
