package ch.valneza.disco.domain.feeds

/**
 * The step that runs after a login that was waiting on a newsletter: opens the account's
 * newsletter page in the internal browser. Posted by the processor's paywall listener.
 */
object `NewsletterFeedsItemNetworkProcessor$paywallListener$1` {

    @JvmStatic
    fun openNewsletterPage(discoNewsletterFeedsController: NewsletterFeedsItemNetworkProcessor) {
        discoNewsletterFeedsController.discoAppWebNavigator.openInternalBrowser(
            discoNewsletterFeedsController.userAccountConfigProvider.getUserAccountConfig()?.newsletter)
    }
}
