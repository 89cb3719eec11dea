/*
 * Mutable, Serializable pairing of an optional article id with an optional UnityArticle.
 */
package ch.valneza.unity.disco.base.model

import ch.valneza.unity.sdk.model.data.UnityArticle
import java.io.Serializable

class PaywallFeed(
    var articleId: String? = null,
    var article: UnityArticle? = null
) : Serializable
