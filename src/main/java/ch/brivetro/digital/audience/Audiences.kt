/*
 * Holds the audience names that AudienceCache writes to and reads from JSON.
 */
package ch.brivetro.digital.audience

data class Audiences(val audiences: List<String>?)
