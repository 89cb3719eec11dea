/*
 * Serializable paywall descriptor holding only a nullable document type string.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class Paywall(val docType: String?) : Serializable
