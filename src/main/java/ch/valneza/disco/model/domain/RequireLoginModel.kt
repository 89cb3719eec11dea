/*
 * Bundles a login-requirement type with its title, description and two action texts, and is
 * serializable.
 */
package ch.valneza.disco.model.domain

import java.io.Serializable

data class RequireLoginModel(
    val type: RequireLoginType,
    val title: String,
    val description: String,
    val actionText: String,
    val secondActionText: String
) : Serializable
