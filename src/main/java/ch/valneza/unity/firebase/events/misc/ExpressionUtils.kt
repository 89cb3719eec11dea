/*
 * Picks which configured message to show for a place. buildExpression binds each local app event's
 * current value into a predicate, and evaluateExpression runs it, counting only a result of "1" as
 * true. searchEventsForPlace walks a place's messages in insertion order and returns the first one
 * whose predicate passes. On the way it removes, from the shared set, messages whose key the
 * remote config preferences already contain and messages whose predicate fails, so later searches
 * skip them.
 */
package ch.valneza.unity.firebase.events.misc

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.Expression
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject

import javax.inject.Inject

import timber.log.Timber

class ExpressionUtils @Inject constructor(
    val localAppEventsUtils: LocalAppEventsUtils,
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences
) {
    /**
     * Parameters whose value is null or empty are left unbound, and only non-empty values are
     * attached to the predicate.
     */
    fun buildExpression(predicate: String): Expression {
        var expression = Expression(predicate)
        for (param in LocalAppEvents.events) {
            val value = localAppEventsUtils.getParameterForEvent(param)
            if (!value.isNullOrEmpty()) {
                expression = expression.with(param, value)
            }
        }
        return expression
    }

    fun evaluateExpression(expression: Expression?): Boolean {
        val result: Boolean = expression?.let {
            // Any throwable from evaluation is logged and turned into "0", which counts as false;
            // a null expression is false as well.
            val last = try {
                it.eval().toString()
            } catch (t: Throwable) {
                Timber.d(t)
                "0"
            }
            "1" == last
        } == true
        return result
    }


    /**
     * Changes the set held in placesToShow in place: every entry skipped before the match is
     * removed, while the returned match and any later entries stay. An unknown place, a null place
     * or an empty set returns null.
     */
    fun searchEventsForPlace(placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>, place: String?): FirebaseKeyMessageObject? {
        var result: FirebaseKeyMessageObject? = null
        val messages = placesToShow[place]
        if (messages == null || messages.isEmpty()) {
            //do nothing
        } else {
            val iterator = messages.iterator()
            while (iterator.hasNext()) {
                val messageObject = iterator.next()

                if (firebaseRemoteConfigPreferences.contains(messageObject.key)) {
                    iterator.remove()
                    continue
                }

                Timber.d("check 1   " + messageObject.key)
                // A message with no config or no predicate is evaluated with an empty predicate
                // string.
                val expressionString = messageObject.firebaseConfigMessage?.predicate ?: ""
                val mainExpression = buildExpression(expressionString)
                val execute = evaluateExpression(mainExpression)
                if (execute) {
                    result = messageObject
                    break
                } else {
                    iterator.remove()
                }
            }
        }
        return result
    }

}
