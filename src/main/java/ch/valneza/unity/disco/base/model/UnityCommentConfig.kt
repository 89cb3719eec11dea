/*
 * Holds nullable prod and staging strings, one per environment.
 */
package ch.valneza.unity.disco.base.model

class UnityCommentConfig(
    val prod: String?,
    val staging: String?
)
