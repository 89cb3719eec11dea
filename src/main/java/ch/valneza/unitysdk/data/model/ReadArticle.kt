/*
 * Records one read article by its numeric id; not a data class, so equality is by reference.
 */
package ch.valneza.unitysdk.data.model

class ReadArticle(val articleId: Long)
