/*
 * Supplies one target's fixed configuration by implementing TargetHardcodedValues: a campaign id,
 * a paywall key and secret, a locale, a short app name, a website host and a services id. Every
 * getter returns a constant, so repeated calls give the same result and the class keeps no state.
 * Only the two paywall getters take input; they choose between two strings on the isIGR flag.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class BZTargetValues: TargetHardcodedValues {
    override fun getCampaignId(): String = "BERNERZEITUNG"

    /**
     * Returns the first string when isIGR is false and the second when it is true. The IGR key
     * here is not the one the other three targets share.
     */
    override fun getPaywallKey(isIGR: Boolean): String {
        return if (!isIGR) "PolaYFFg1ijSAesAxvRDneJi/0Cs3N4KPAs3Jl/kNlU=" else "6sSQbtV0XwRVrLO1q3sqRn4rPCAhwxgvbK03QmKP3nU="
    }
    override fun getPaywallSecret(isIGR: Boolean): String {
        // Branches on isIGR in the same way as getPaywallKey. A key and a secret belong together
        // only when both are read with the same flag value, so callers must pass one flag to both
        // getters.
        return if (!isIGR) "6UAgVt8w6rIi9gbQe7otDv1l2ZqAfx9m0M26UzC6EqaPtnLWs+kOfJWyEi6KYQIq8/8gqQKKwWafnHFfwhbgGoUWqLrvvSgI8xu9M5azCTuxQtFdpUqLRDL8kZk0SjKJOvp4zs4nYuJd1KYJ8sAIbhOVQa2y8kPhv3Ikcop8tEOHUsTCUC7tRhlyRnkq9v3zi29DXFNKDLRtJwQhj3NlvobkONAFMKl6OvdbaumV78kzUn5wkkouO9KZXSH2GMa8M+sSjO5QW8zvifmSNbtX0q0KwI0rgaRtGuAxD0beRrhHgR0KAL+JjTl+ibSPQFOjVl/oY81j1OKIGB/bJjf+9oUOozysxpfTC2kvowcnnNP3S0K01BUCV4PAWnnrEP8i24sx8mg015OGqEtLVoKvJZfKwUzZPQOFevciENkFf426XSFPg2YWRrI4y6j+fODq/Ltsj8pmDjR+qTbp+VhKftAiyctUlEonLG2tdFCdi1e1mbNomXC8aYY7HXbDf0Mf9lVsrG7SSDTiNaKX0sWCG4h9Lyuyas31JMsojEBEclse9k7ARhNaPMEyMrKlT2YmZStnkhdCCLHUiCNhZyhYptdXPAWLbaF8naMEeBaablBfHwR+BtCg9bUgtwSG2lBDzeJ6lwNbkdaXydpZF7wsFyswEgq52Xrn/m+0No1wXNtIIvKqrHH/5/ZFi1J5KiHhsOsf+7PPNGTMZ1yY2Ltuce1KSv6N2AzzYOzHSdcCALN+UM4V4YJ7XxCtokcsjb2SpSgi0o36YpovRxmTH7bCdRHPBK/KV2n/DIPgtM/XAbMhHzAGevbTGKJXOn6V8IcqmQb9rc+q3uPEW+Jq/XEG6+3Ov3pA1QiQCKWZs/UohqpzhrEptCGf2D78yD9otE3KYjBs4D6i46+430uA9YbSOw==" else "yCQUcgccjRavQ7zYWChlu9VCGbP08ZvOOSl7BTF16a+vDiuKKJ+6zPMQo/Hg9+r00MPA8AyKTt8SwcaoXkLoD49oDpi5/x4wL7oMvvikgIlA8/5UbGfkQsaEbuGsnTbduuKXWEPxUfJLWaVG16HsadNu37rSnFglqt7kGJSCnJjif/SiuMrWk0ayNugmI5kIBJd11pPavUca+igUu/h3xeZRU84/1Oe/Or8SQv9HOIdsa1UH7T4Y8zSr3iz8WkNBVi9nMx3SC2RddZICATXAdvRlhaIpEKvzop2hQLrQM/5dfOtIOOry1CSKowuyAfc6y3dqSryouJEXeM1SHQBbKt39sSNlznADVMEaCGr6XdO6vxIwdcW3H+kXbBKnsF8bFqqXuFOom4CmTPJ0EoYu0Ispxlzr61OIRJCxuYj0a5jdBKnoP9pHrsAPxHK8acbnptrN+kBkjHH+go0lnXCSWvp0wowvSrOm7rob+pUpygWqPtp+U0lBMMENJzbqjN05ilckalUH6YWOInvxXEehbPt8p+dpfaKynC20VrNDjTGV1PxClmv5GJ6xtdlBzd2LesWvVZ09Kv7tc3o3PTvaS12+c9vZPtituwj0y76zQd7XqFoeZ7NoKtbLoNg5IdP+Fu4PLpcvmxsaqLs1LxOqUjyMKcsLmZPaDyLfYYMkM4JPvGP7uWtdxgAVXfSb90+X1Pq615ifn0OyEgXR33uscr6zCh7QlH0dBJzz6LH8tGXq655fldjmpp5I/IhHEHovFD3cEM/Cu+DiKIF6TqP5HDT10X2sloPt6cNaHXppMb9TfFFXdRkinuKHAulKPqWTu9QDbt2wi3SzOysEilqHIunM8Sn1FroxxwipVN6WOk9kXVyNQ0Hj4zhTV3vY7jq/nND8JoIb7/6vK3wLRDbkvA=="
    }
    /**
     * Locale.GERMAN is the language-only German locale and sets no country.
     */
    override fun getLocale(): Locale = Locale.GERMAN
    override fun getShortAppName(): String = "BZ"
    /**
     * Holds only a host name, with no scheme and no path.
     */
    override fun getWebSiteURL(): String = "paper-one.example"
    /**
     * Equals getCampaignId() in lowercase, so a change to one should be mirrored in the other if
     * they are meant to stay aligned.
     */
    override fun getServicesId(): String = "bernerzeitung"
}
