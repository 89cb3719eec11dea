/* Stand-in for the Piano API client (io.piano.android.api), which no registry here serves: written from the app's callers (the JSON adapters beside them in src/main/java). */
package io.piano.android.api.anon.model

import java.util.Date

/** The models that the app's JSON adapters read and write; fields in the adapters' order. */
data class User(
    val uid: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val personalName: String? = null,
    val createDate: Date? = null
)

data class UserDto(val uid: String? = null)

data class Resource(val rid: String? = null)

data class ResourceDto(val rid: String? = null)

data class Term(val termId: String? = null)

data class Access(
    val accessId: String? = null,
    val parentAccessId: String? = null,
    val granted: Boolean? = null,
    val user: User? = null,
    val resource: Resource? = null,
    val expireDate: Date? = null,
    val startDate: Date? = null,
    val canRevokeAccess: Boolean? = null,
    val term: Term? = null
)

data class AccessDTO(
    val accessId: String? = null,
    val parentAccessId: String? = null,
    val granted: Boolean? = null,
    val user: UserDto? = null,
    val resource: ResourceDto? = null,
    val expireDate: Date? = null,
    val startDate: Date? = null,
    val canRevokeAccess: Boolean? = null,
    val term: Term? = null
)

data class AccessTokenList(val value: String? = null, val cookieDomain: String? = null)

data class OAuthToken(
    val accessToken: String? = null,
    val expiresIn: Int? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null
)

data class UserSubscription(
    val subscriptionId: String? = null,
    val term: Term? = null,
    val autoRenew: Boolean? = null,
    val gracePeriodStartDate: Date? = null,
    val nextBillDate: Date? = null,
    val startDate: Date? = null,
    val status: String? = null,
    val cancelable: Boolean? = null,
    val cancelableAndRefundadle: Boolean? = null,
    val paymentBillingPlanDescription: String? = null
)
