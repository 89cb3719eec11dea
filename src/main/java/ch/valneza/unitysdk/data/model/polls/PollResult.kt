/*
 * Holds the poll, article and answer IDs, without data-class equality.
 */
package ch.valneza.unitysdk.data.model.polls

class PollResult(val pollId: String, val articleId: String, val answerId: String)
