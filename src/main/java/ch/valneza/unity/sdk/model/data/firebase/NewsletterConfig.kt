/*
 * Holds three strings that must all be given and cannot be null, since none has a default.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class NewsletterConfig(val url: String, val subscription: String, val images: String)
