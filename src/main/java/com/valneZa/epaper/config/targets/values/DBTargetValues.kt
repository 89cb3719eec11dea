/*
 * Supplies one target's fixed configuration through TargetHardcodedValues: a campaign id, paywall
 * credentials chosen by the isIGR flag, a locale, a short app name, a website host and a services
 * id. Each value is a literal returned on every call, and nothing is cached or shared at run time.
 * Only the non-IGR key and secret are unique to this target. Both IGR strings are the same as
 * those in BaZTargetValues and DLTargetValues.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class DBTargetValues: TargetHardcodedValues {
    override fun getCampaignId(): String = "DERBUND"

    override fun getPaywallKey(isIGR: Boolean): String {
        // When isIGR is false, returns this target's own key. When it is true, returns the same
        // key as BaZTargetValues and DLTargetValues, so a change to the shared IGR key has to be
        // made in all three to keep them equal.
        return if (!isIGR) "xn9lbVFV7+WgsLFOLDsS8ym0yGKwvaTjzUPhTj/d5d8=" else "cIuQ1EqUDY8a2tCbf9Wr/xx5kKvEhXyzNGWVDCGhyPY="
    }
    override fun getPaywallSecret(isIGR: Boolean): String {
        // Follows the same false/true split as getPaywallKey. The IGR secret is the shared one,
        // and it only works as a pair with the shared IGR key above.
        return if (!isIGR) "Lu0q83sA3LCRNefXEHAu/UCcYJurhMOYpyMI6CIm2ZReAdXXA0A2J1eZaKRw1ACNCpUB74yNJZxoo9KzcK7SKOPw1nYyA5vQJThkJKkyIJlWgo9OiMz7L1H4SkYzMPuTvmltoW3p1iVB49hzg1daZ68JcZQi5NvrYL4F6va0NSzEOWA1ISeRpLX2KrMJJsq8pL/GfL2qDu/PGnaJ2ewho0Cmg1uGBEKUuBctgyOaHic4ABrwwQ9JCDzO4DaVhiUQ6pKUR//F3fZkOJbpNAhgIMq4RhWmGndng0HQaykYo8mjCwZSJJglIr/6LwXWJxEflM0DP4tmLh7hMzf5nVCzAupC+0b769UUsSfZNpls6aDnHDcgtWfRwOJhVYAHOSwrCQhlAMYfhxRyoTrmr7lDrRS32cGCGDyPpFHoh7bIoJ3B7d2P2riA7wWnGcSqatl8PFeCPFwRE263P9zXysE+K2lO6VeqpgBw/loKQtPcQ5HZzWO3l4OXJWqIqg/1bFsgFHzC1naQYFDX0R9xCtp8dJs/9PpQFDEmpN79yGQkQLI7eJre2WLe2w9VhwyCTnk9aTs/0gMVt5HM936JBeUPpGatHEDtEFnxGl72/NIWd7UirbyV97mIXBWoPunHo3eIk40KEqqGt36a+pYVL9Lg5THIrRX34f7Fgh4Rlwqh1Yi9mLC2TRVqBxmW5sqCs1TAfxUL2DLulpFWh0jQ9cozmRdQZ664K7XvQI2mBCnAg4d2hkqrx7jhAvjx7uqQNOR+kGLCua+y8z2k0pne5kIQko4ugzuf7JquPMCDVDMz9EydiFx1opWvwSXSNA2iTgziiY3fFTXFvXZ9e8J7jktKCaM5E1UtUsWRX/VQUpNiS7PpYkKA/gIUZKjmya2J3keui/dnnpWv70qx5dd2E1Vh2w==" else "ASWM5GKvRlv3HmuhUg8F58eimEWXkYOJGy9rjP9wiqBytShxBiVabkEPd+TN/alJNN2pqSjGM3dTDudtQFRvNFpcOnvxTss5I0F23cQVrjt/tucnwp0CS3W+214ZpIuB2yEikWG2FHY5FutQvzUiThecqTRMmJFUQ7lAUeoOyCTc57OfFO6qDNTNMc4WzSTupO8at/3VRGObi3xqdBac22UaJNc5+kqJkmEKZQgNOfVON2xFWk9zBWd42djkvUnv9/ZsT43pFLTEbGAoWun4Catw570+1lPs1KoDxuetCKg7tk/0ueOWGVZzFt20dXU7Otb9d17PIsF4dUFtzbjaivcSR9Guz8XMPY5UM+SoSYFqDREA2ZwdGgRgQn5qTlUZOu2R6xy3trgkOLda9eSuhWbfUB3DfP3bDUVX7N6RHrBOF1D23L34FfQRQBgW+ytvcKbFYWm+lKoDKJ0s+IajXI9Ial77Q7IGLXvluEV/t3RgiZoZAiVZNAUXCOafNVmqdtS2dyUgeXlJZBNK97aKlldBmZwGlTZv9rQcmlowsmO54FqwBUEZkSFP9I5MboQQ6Lqz9n6X8/zzgpXIaDHOAEzadloBJwZoy+WV+vWWCh2xFevrW77oR4B+Hy5CGBWzyUY/DPC0qt1cdif/Ud/3OzjTaLtyCIi80eb3IbsKg0TIvormy5riUCDNkIXtchdgdoxe9BBxeWO0LVI6fgvNjc3WQx1v7TMZ10FY0BeLO/MJ/gglwOVc6y59a5UK6zORpVSGkon9PN6n7UmBZgEksCMH9AdYXZMLPJQ1NCp3B/t5o7WkDhI7ArHsZ/otPwpISUtYnhfd6zs1pbTmEXHN/EktFE4qx8bFDcQXdQ/SGShviMq3x13qeSS4PfT+krPi5Euky1zaUq94q7ufxCiGGg==" }
    override fun getLocale(): Locale = Locale.GERMAN
    /**
     * Matches the letters of the class name prefix.
     */
    override fun getShortAppName(): String = "DB"
    /**
     * Holds a bare host with no scheme or path, like the other targets.
     */
    override fun getWebSiteURL(): String = "paper-three.example"
    /**
     * The lowercase form of the campaign id.
     */
    override fun getServicesId(): String = "derbund"
}
