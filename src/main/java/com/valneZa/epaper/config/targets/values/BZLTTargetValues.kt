/*
 * Supplies fixed settings for the BZ-LT target through TargetHardcodedValues, with every getter
 * returning a literal and no state kept between calls. The paywall getters are the only ones
 * taking input, and they choose one of two constants on isIGR. The class matches the other target
 * classes member for member, so only the literals differ.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class BZLTTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "BZ-LT"

    /**
     * Lowercase form of the campaign id below, and they are kept as one word in two cases.
     */
    override fun getServicesId() = "langenthalertagblatt"

    /**
     * Language-only locale, with no country set.
     */
    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "LANGENTHALERTAGBLATT"

    /**
     * Host name only, without a scheme.
     */
    override fun getWebSiteURL() = "regionalpaper-two.example"

    /**
     * Picks the first constant when isIGR is true and the second when it is false.
     */
    override fun getPaywallSecret(isIGR: Boolean): String {
        return if (isIGR)
            "Bzb4Wpe/9oMU9SUXt7/xIGXj3mH0f9dmv/MCmgA5tidhj3ZexBxfhxZOuXOuVMEIqt4Adz5lbdXOO2wQfP1dKpe3QrsdNAE2htkZCUbNOu+OkGvc9Xcjz1lL6f4ODFeWVfJep8jnBgREoPQSmqWtL0l+Xlxwk6fZH9UO5ZGNSA3eQ3FfGDjaie9j10n+TDrtsz65J95nXKD5/B4o+YpnEr6/pEA754DEl14Is5MGaGuHJuYmG9EnSv/DLG1YMVfwZ1bS8aj41sI03krL5yWzmlztzArzzSgomUIL/HrgtQBb76coXl2L4b0I2CjsdI0DbyMkjq2O+Py7JTxyaLCX0Zpo3VnMFn2cOYORGvTReHRzPNDd/Aph21WpKg2mUxAIRxBgAPsBR5RALcyKmlYnj8jTgKEc/U811+OP7TcZS7plj/QQ1H1pt0Uc8Nub7FpzYzbgUYred1z4qEvIIuQHTnK2+P814EpvWPly4ltkYCnz9uEBAQ7CqD5bABLDfhUzTtaBFG283oDBujkhi9B38D9sX4WY40C7VglA1cYT304HOVGUAfUjOvTiVH0rkx/AHMCxxx9XAsu82q/20eWLrXZxAgE31KuJioLqWs7lVsiOLryimnjXJc5yatNVzRgzvRsqRAkns4xhzvnOEwsfWM3wJz/oMN3NCbK3TIbIC3pk2G3vUALZZCYxynVxOFUvnkZBi26c3lFwVD6qCTlsFGlKjwvCKulx8Jb1vcDr+mHgHnmPSc6V33QM20QnDlbN/6iTbIiEfWbxHgQEFyFkh1GDJWwlMRvfI+7AQFOAM/Z/kjbidTdScEibuOwxjYFXXYdbRxUZ9CKsr3lFyP/gut0QNJ7HIv9bIZzSaPE2u84BwB89Tk1pYv5ga6ekvNzyDFZUVAqmmnZ0IRZaw64nSw=="
        else "T/LYoV5kiIjF3Ixc/P//BQ+DlkUOF05PJVR5jXI/xXIGz6KV0M+h6U056bETAZfdSRDUO7fCowK4N5nxaN+qIBjgcpt5m1n1euZFYvH1ch6jWmDqcFpA+cP+0uqx3Vz3OxQw3TIMyfzeQ1UiP9AjnbzJ7YmS/ls9dsDuvyeHqCuoUbhjZK4wOPKiLytzYKhJUkLwQ60ariJxBYhnYDaMguenBS0I4hgjUAkAg0D585cf5ApzfRzK34GOrtxzrglAc7Qxiwmt0To0C7oqRGgn+6qaD5OEMPA5un+3rvQOwgSQd1YYQqpnRkuSGVbRFtp4GYzzyySMRHj8xkbq0UkXdAczZZynlaZ9vxYYnhnU5hvP7VB2qASmjc0f8S9dfyRaJYbuClRuBeWgZMbLBBkAOyE3Ls5igZJqPz/wjkvv8dqZXwfgMbp2IWHk/SYv3RVLpn0mlQKrYZKBGP8bdiel6LZ1c8LiX/dRQ0K4FRW1QbBDYSvQKmy4nEugbvwlbTRbzdeAn8FtSLshxxIDeETiA+zw9G/h2i5W1vL7els5uf0cmFPHDt4NxufJiRbd/RCrD63byLteQWtvwDpmbkbwSCpBt9ISB22MrtAgAvkJtQZwT5CVRBTG4IikJsylPTl4+/QhiqnANV3TVf0Xn9tu0zGmfSQdey21w7Hd7Rqks/fS/LCHfc+5rOuygIGXHkvbRxQ5bzzCokqdpjFiE648ic0iaAuTmSPf2LEI8jsezzlfZwsFMUI5ERTA52QJ9rVvjIvHA0DGejpJ8BxP+F7e27oruxfdC9bGeiYpY5D26AlsOeemsH3HmZrYh4Y9QQL6SrPC/Tqv+2nz6f/gZ67NAqAMZ5UsULUvoiSeT3XiZIAlaGJNV9dT2Ybv/6o65HousTuFEKoMa0gipzVjTwqjow=="
    }

    /**
     * Uses the same flag order as getPaywallSecret, so one isIGR value selects the matching branch
     * in both.
     */
    override fun getPaywallKey(isIGR: Boolean): String {
        return if (isIGR)
            "zhiZ9jwgM7eWEE51Ah5NFBmxwEO3idlFcfnnjZyvmgw="
        else "fFVJpCzY3p7ec8bsnjcvVu90dqjn7sqXHXRsWi4tZmA="
    }
}
