/*
 * Supplies one target's fixed configuration through TargetHardcodedValues: a campaign id, paywall
 * credentials chosen by the isIGR flag, a locale, a short app name, a website host and a services
 * id. Each getter returns a literal, so results never depend on earlier calls. The non-IGR key and
 * secret belong only to this target. The IGR key and secret are the same strings that
 * BaZTargetValues and DBTargetValues return.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class DLTargetValues: TargetHardcodedValues {
    /**
     * Compared with the other targets, this is the value whose letters are furthest from the short
     * app name.
     */
    override fun getCampaignId(): String = "LANDBOTE"

    override fun getPaywallKey(isIGR: Boolean): String {
        // When isIGR is false, returns this target's own key. When it is true, returns the IGR key
        // shared with BaZTargetValues and DBTargetValues.
        return if (!isIGR) "WHd5pznQcql7mHWOm0FYoJLVTkqYu4aU/1nwzc4KOzY=" else "cIuQ1EqUDY8a2tCbf9Wr/xx5kKvEhXyzNGWVDCGhyPY="
    }
    override fun getPaywallSecret(isIGR: Boolean): String {
        // Uses the same isIGR split as getPaywallKey, so the flag passed here must match the one
        // used for the key. The IGR branch returns the shared secret.
        return if (!isIGR) "C4aLAf2O8PdjGMhnNvZgYW2Js965ZQWDxhpIZ0xu+xVNNaefLgdUfHCvMvlY3gCdjc2xAAmrNyv4/qG3E92iW5DejBaVO3Ik/dTbkLsnxBANyew9MABnyGGdP7d8b27O4ox2WKJgqvmRaX3HSePhqDTt119nBfLWlafbbmPMH9tXCOsVKvE2JysajM/633bcTa9j1IwBYG7l6+tuo2g1cp/0OF6eoBaisC9RJCXLEFwBvR7ViEDeybY3cwFMf5R4Yv/ZlOrfhMIX/h1/jlIBE8KrKoqooeOANgJd8z/4jn0Xu7KdtSg3HcT3gb62uXK9o+cwPG/t7oDVHekBI6M3VRNWc/g6YRUuGCAQDnwH1NpC1hay+HsjH5S8ZArIIgdgsOaR0XdTk7NqWFy6rKubPOFuiQ2CMHw3r87JeVZk1+Qozo0exjK6fWR5F41bN+SqCuUhaFIyJC3yIQPCmIkOjgp+eiqRnQslnz2TLgFGHK2xOp5cgrDfwkuJN6MIdOHxNlmPypGZzmYGCXLCO94bgTWYDITpnB1+C5pHOMvRMgIbCi3y8xMyEPhwBuNJJgerk4jpKuv1yy2H9og9K2Gnkid4+3VUj04jZXh0lJnA8yNF7mGhGGRNFQtbbZSm50kUBEMo8FeCNRcpzOoShErDjiBqsIhLCbI8fW09EegWPF2SMQBWzPuIDh0W4oKOODKVMjs53iHTBrMNvUWNufSwHvxV+NkUXb6zFcSXq638+45Zv583RlHZEYcmRUVxlt01V8C09R7UpzFrO/Pu4Om/KEPZtBjACyB4aClsQ23+dgR5BpvoxDKjH2ManmwhT8Q04t6pvDpNP+KMzCZ2hJXmTtCnSocVMbVMG+jbY2jmXoXDya/6JEnndUCUcMisVhz7cpaaRAbm8uShY7WD+YJLtg==" else "ASWM5GKvRlv3HmuhUg8F58eimEWXkYOJGy9rjP9wiqBytShxBiVabkEPd+TN/alJNN2pqSjGM3dTDudtQFRvNFpcOnvxTss5I0F23cQVrjt/tucnwp0CS3W+214ZpIuB2yEikWG2FHY5FutQvzUiThecqTRMmJFUQ7lAUeoOyCTc57OfFO6qDNTNMc4WzSTupO8at/3VRGObi3xqdBac22UaJNc5+kqJkmEKZQgNOfVON2xFWk9zBWd42djkvUnv9/ZsT43pFLTEbGAoWun4Catw570+1lPs1KoDxuetCKg7tk/0ueOWGVZzFt20dXU7Otb9d17PIsF4dUFtzbjaivcSR9Guz8XMPY5UM+SoSYFqDREA2ZwdGgRgQn5qTlUZOu2R6xy3trgkOLda9eSuhWbfUB3DfP3bDUVX7N6RHrBOF1D23L34FfQRQBgW+ytvcKbFYWm+lKoDKJ0s+IajXI9Ial77Q7IGLXvluEV/t3RgiZoZAiVZNAUXCOafNVmqdtS2dyUgeXlJZBNK97aKlldBmZwGlTZv9rQcmlowsmO54FqwBUEZkSFP9I5MboQQ6Lqz9n6X8/zzgpXIaDHOAEzadloBJwZoy+WV+vWWCh2xFevrW77oR4B+Hy5CGBWzyUY/DPC0qt1cdif/Ud/3OzjTaLtyCIi80eb3IbsKg0TIvormy5riUCDNkIXtchdgdoxe9BBxeWO0LVI6fgvNjc3WQx1v7TMZ10FY0BeLO/MJ/gglwOVc6y59a5UK6zORpVSGkon9PN6n7UmBZgEksCMH9AdYXZMLPJQ1NCp3B/t5o7WkDhI7ArHsZ/otPwpISUtYnhfd6zs1pbTmEXHN/EktFE4qx8bFDcQXdQ/SGShviMq3x13qeSS4PfT+krPi5Euky1zaUq94q7ufxCiGGg==" }
    override fun getLocale(): Locale = Locale.GERMAN
    /**
     * Matches the letters of the class name prefix rather than the campaign id.
     */
    override fun getShortAppName(): String = "DL"
    override fun getWebSiteURL(): String = "paper-four.example"
    /**
     * The lowercase form of getCampaignId(), the pattern that every target in these files follows.
     */
    override fun getServicesId(): String = "landbote"
}
