/*
 * Supplies one target's fixed configuration through TargetHardcodedValues: a campaign id, paywall
 * credentials chosen by the isIGR flag, a locale, a short app name, a website host and a services
 * id. Each getter returns a constant and keeps no state. Here the secret getter is declared before
 * the key getter, which changes nothing, because the interface methods are overridden by name. The
 * IGR strings for both paywall getters are the same as in DBTargetValues and DLTargetValues.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class BaZTargetValues: TargetHardcodedValues {
    override fun getCampaignId(): String = "BAZONLINE"
    override fun getPaywallSecret(isIGR: Boolean): String {
        // The non-IGR secret belongs only to this target. The IGR branch returns the same string
        // as DBTargetValues and DLTargetValues, so editing it here alone would break that match.
        return if (!isIGR) "xVhfXYOG3VwLeuZj5OqF3pelTl1BJ/6Ct81JKQtXB3x4m8Lku3ZVrvXEgJezqwocL29mot+vJGqYQSvGPznXmzrlS6yltz01v3lRIUy2SHRWw5ExwXmR0gz4g9JmRUnIVyyAaoXAZlWkG3vy+2NYEzmPE9BAQb/J+hJrPvDnUZ/n3piuwjnu0/cGKOyd5wXtlCKhSO1WA4LL8gcnZRCbfve+jTRnr7QeW97JbDYSl6/jAZB5E1Z7YgZ60FCOq1zmClTxNuEh1Rv5fH/AzyvQGMkngGo+CLcqV7d2U9eg90kRj2xx2iN5wOBqTXKYQ6j9xlaIGHsY0sqadSqirNlltBlHeYvU15siEc1txB3GNkZ6CV9ghpX+VNLxluapT9Nm8YtIj+Ysaq6ExHsCstQ0MAR9p03Lmd8rHAw6P1o8Uk8yH9EB53ZaCtsxRIDzUAkXr/xYHQBVReFJ8CzXMqGHSs+HPjctj6SW8a/tjFJV5ON0WiOMQfjPyUYP4XBnwz5p8t1/wa3Y+ES9D0kvrgtL6PDavLGAu4EGqfUGzTfKY9G8yGlXkiO4bk7xVdq4GZwJSLgV2svb1crc6UAMDGc3J/bXO74hhVReW8LI4PHeJN7VUrDwjjEP34c55D/ZMgwEKhhbVUBiYMQkBo9T9/5TJNk6JOMV56wVOTFcaui4danJbqdqU1wIdS39RZoMScsre6jPNQP7eOl/ZUXpdVHZdjtly2EqCOXbbJIgm47nv37FGRSeWm7dyxR1wtM3amLP4gGz60+7kV2VJ6Tir4+Sj+lyYrKSD/8o/uB+A+7VGl7y3nvZErLoMWnOACyvSWjgiaeFXxO+h4QnEj6By/Jwb5TBaxfvVQ+YYiMIzpz5aYRBqqA7PO+0Rvc1qRiFHDCz6aFja2Z5v8wQsOV1CCdNKg==" else "ASWM5GKvRlv3HmuhUg8F58eimEWXkYOJGy9rjP9wiqBytShxBiVabkEPd+TN/alJNN2pqSjGM3dTDudtQFRvNFpcOnvxTss5I0F23cQVrjt/tucnwp0CS3W+214ZpIuB2yEikWG2FHY5FutQvzUiThecqTRMmJFUQ7lAUeoOyCTc57OfFO6qDNTNMc4WzSTupO8at/3VRGObi3xqdBac22UaJNc5+kqJkmEKZQgNOfVON2xFWk9zBWd42djkvUnv9/ZsT43pFLTEbGAoWun4Catw570+1lPs1KoDxuetCKg7tk/0ueOWGVZzFt20dXU7Otb9d17PIsF4dUFtzbjaivcSR9Guz8XMPY5UM+SoSYFqDREA2ZwdGgRgQn5qTlUZOu2R6xy3trgkOLda9eSuhWbfUB3DfP3bDUVX7N6RHrBOF1D23L34FfQRQBgW+ytvcKbFYWm+lKoDKJ0s+IajXI9Ial77Q7IGLXvluEV/t3RgiZoZAiVZNAUXCOafNVmqdtS2dyUgeXlJZBNK97aKlldBmZwGlTZv9rQcmlowsmO54FqwBUEZkSFP9I5MboQQ6Lqz9n6X8/zzgpXIaDHOAEzadloBJwZoy+WV+vWWCh2xFevrW77oR4B+Hy5CGBWzyUY/DPC0qt1cdif/Ud/3OzjTaLtyCIi80eb3IbsKg0TIvormy5riUCDNkIXtchdgdoxe9BBxeWO0LVI6fgvNjc3WQx1v7TMZ10FY0BeLO/MJ/gglwOVc6y59a5UK6zORpVSGkon9PN6n7UmBZgEksCMH9AdYXZMLPJQ1NCp3B/t5o7WkDhI7ArHsZ/otPwpISUtYnhfd6zs1pbTmEXHN/EktFE4qx8bFDcQXdQ/SGShviMq3x13qeSS4PfT+krPi5Euky1zaUq94q7ufxCiGGg==" }
    override fun getPaywallKey(isIGR: Boolean): String {
        // The false branch pairs with the non-IGR secret above. The true branch repeats the IGR
        // key that DBTargetValues and DLTargetValues return, so three targets share one IGR
        // key-and-secret pair and differ only in their non-IGR pair.
        return if (!isIGR) "XpCfUgwoPXpYH0uvASlT2EBU0rF8NLw4xGB2laYSQM8=" else "cIuQ1EqUDY8a2tCbf9Wr/xx5kKvEhXyzNGWVDCGhyPY="
    }

    /**
     * Language-only German locale, the same locale the other targets use.
     */
    override fun getLocale(): Locale = Locale.GERMAN
    /**
     * All capitals, while the class name mixes case.
     */
    override fun getShortAppName(): String = "BAZ"
    override fun getWebSiteURL(): String = "paper-two.example"
    /**
     * The lowercase form of the campaign id, the same pattern the other targets follow.
     */
    override fun getServicesId(): String = "bazonline"
}
