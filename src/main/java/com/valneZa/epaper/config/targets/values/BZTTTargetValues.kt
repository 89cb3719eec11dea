/*
 * Supplies fixed settings for the BZ-TT target by implementing TargetHardcodedValues with getters
 * that return literals. Repeated calls give identical results because nothing is computed or
 * stored. Both paywall getters take isIGR and return one of two constants, so each target holds
 * four paywall strings. Apart from these literals, the class has the same shape as the other
 * target classes.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class BZTTTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "BZ-TT"

    /**
     * The same word as the campaign id, written in lowercase.
     */
    override fun getServicesId() = "thunertagblatt"

    /**
     * Locale.GERMAN sets the language alone, and its country stays empty.
     */
    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "THUNERTAGBLATT"

    /**
     * A bare host string, with no scheme or path attached.
     */
    override fun getWebSiteURL() = "regionalpaper-three.example"

    /**
     * When isIGR is true the first literal is returned; otherwise the second.
     */
    override fun getPaywallSecret(isIGR: Boolean): String {
        return if (isIGR)
            "8Q1BRsqSLHHtewiGC38ElQ6haTXht8Rqf59yX4BDuIMNm+Wh12ft0yxZzM443FvWf4sBtak3n1LG/J6csFBnAYuTfjdLL3Dl6bIgpOKfFHR6N54uGLDxjtLAG2n0TAKYydXI06rmCVmo8/JlFgd7VEZK+AHE8RISN/8v1/LNabdY++MWXb/kFm6V/rIiKDWirYCP9KuLH2+TdMd/8aEKke+mC4SW+mhJK54UlsBO36Ukg9xGZOluN38hUbNev4YrksqPrFl5zwNxW0217UPeG7ZiRo2rtJnQ3VY0Ps9tXPzckL0DWhRRowTZXmdBBBMJmGfZdd0/oGojx2znxX4M7FXdfVCXDDEP8q4+pyByo6VLVuNmZfBow8+kQnRLzw4vkcRhxSKrNApjnTYLBnSocJwM6M6A0G6jYUUGTVIj737ZXI9XhEiz6rEf6hrpVyNatIdQrJ70HBUiaj1+a9Z5fz4mV9mZXE/XokWmdUcxy+zyb6QZIzBVVo6MmEExvO+z//8W5rBdIPz7goUVIdkO0rxOjqqvqenRnRe0fSF9+C/NupdieX/lIpzzEV59EFIJdbZg2hGA3Mu+W7EziDdidzo6V3ppXFEgG9pFNttoLs94Kztpj9kP/mFpPhMIv+4ns14c6mwA6Jqk5udQ/BvCf9Wa9+gAJJTBfUW1R6i76XD31YPsG1EoS9GyFisMqL2Wo5KwYiA1zZXLCxpZ54KR63H5Wou/G68PYMblzJDLmWh8AdQA5l7mFwrbZftjnuIfscRDm//M2Mmc+rw2l5LjiK+0PnNzA+whR8K3RKj745dHpKAl2x7Hk8Kq38f/7rAIvGkM2MebaJb5nmFLDRrf9t+jJgaBzerb0vUQToSs2cWaN0O92wpdx/108nNTyNdx6wfttLw7jDQwxVmfx6YKlw=="
        else "5RZOTgF9hNegfbwZP1Vc3EiodHRUJ1rnyjwL7DU+yvyfT89p/hGKpTwacTT98+NJJiLsvpha4wkI9/Jv1Ujw0V7cRa5ULICBAuvVdUS38OVsbypEaT0BNJm4VN3z2SxjpeUU8KnKYQqylAMkHLS6HBY3m4FHLnXULFZ3tVPZ9LX5Brz/niLGZ0/nAIjDqxidsTqqgV26pz7IK5zsu0iZx7aD1nUxTpXQKNWR0zSQl2sUApCHWX0xFLW/demv9g4juEIdqsUMDgsq6VLRIj4jzzf1xW1go2nAkZKn2VxbdXgkQ2B8fFJkQan+F9POtVQTV5X4sOOKbdq7J26NjYVjNfwr5s06CMJ8NdnTfF7b+17Uni7duWhPimeIXCQ4xy15Sqd4b9OptQaLfzIX3Ozr0l0qtFcSHNBXUYa2O7RC4J7HtweVRTuPjST6DmD17UYGkm4chI0syqmMw9JdVhXD0MVuT996Ll3azjcF+87rsNnAkAz4hogZOZ06eoY6x7aAJxdZwTbKQ0SUnPIkPvKaXrTZHfYSUk6FcnnEODZY/vdozRuglFznmCJ3uwSTJ92O0/XZTmAumK/QNs3vfEPtamSwf0sNDq9VDAAgXUNV5K76MdHdttowAhEKE9oQfhZuMh5S44X9ZdfysAVBx2MdowaocSMVHOmxrbeQlSagsnxSMFH2lPK+tf3tIn+7g+IcGDqpGFuzc8uLE069HasL7DQRersEZlAndYgC4+TnOID8jHKwxQGyjQDwCrW56pXt9SjJZLXL/aGHxdRB+Rl+Nf/bQ4N0R/J3jvgXLXItzxisFrTJOqdjLQOYYxEKJRniWn63t9e9T9OsXy3T09BJb1mjkQpEJSUGGNTBzvodhjnE2OWcj2Ayt3lV4GiV+6LUfw5FPPhEpBbWCEV6MWWsVA=="
    }

    /**
     * Branches on isIGR in the same order as getPaywallSecret, so both getters take their first
     * literal for true and their second for false.
     */
    override fun getPaywallKey(isIGR: Boolean): String {
        return if (isIGR)
            "0KSf90TwQ5Wv+mjV/q6DOPYYEzaFgO1vX4llDWV8q0E="
        else "7R5xegOJz+h7x7MfYAi5D+nfgT2gKhd9ijNkwg+WkNs="
    }
}
