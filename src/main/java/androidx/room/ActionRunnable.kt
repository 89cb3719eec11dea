/*
 * Runs one of four deferred actions chosen by type, casting the untyped context to the class that
 * branch needs; a context that does not match its type fails with ClassCastException.
 */
package androidx.room

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.`NewsletterFeedsItemNetworkProcessor$paywallListener$1`
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

class ActionRunnable(val context: Any, val type: Int) : Runnable {
    override fun run() {
        // Any type other than 0, 1 or 2, negatives included, goes to the UnityBbwAdView branch.
        when (type) {
            0 -> {
                val queryInterceptorDatabase = context as QueryInterceptorDatabase
                // Reports BEGIN EXCLUSIVE TRANSACTION with an empty argument list to onQuery on
                // the c field.
                queryInterceptorDatabase.c.onQuery(
                        "BEGIN EXCLUSIVE TRANSACTION",
                        emptyList<Any>()
                )
            }
            1 -> `NewsletterFeedsItemNetworkProcessor$paywallListener$1`.openNewsletterPage(context as NewsletterFeedsItemNetworkProcessor)
            2 -> PushPromptFragment.onIntroPageReady(context as PushPromptFragment)
            else -> UnityBbwAdView.runAdCloseButtonClicked(context as UnityBbwAdView)
        }
    }
}
