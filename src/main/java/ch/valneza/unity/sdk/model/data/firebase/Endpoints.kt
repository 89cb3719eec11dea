/*
 * Wraps a single policy URL, which is null when not supplied.
 */
package ch.valneza.unity.sdk.model.data.firebase

class Endpoints(
    val policyUrl: String?
)
