/*
 * Creates the Piano container fragment that displays a paywall template. The show-template event
 * and the article, which may be null, are passed straight into PianoContainerFragment.newInstance.
 */
package ch.valneza.disco.ui.screens.paywallInfo

import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.piano.ui.PianoContainerFragment
import ch.valneza.unity.sdk.model.data.UnityArticle
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

object PaywallScreensProvider {
    internal fun providePianoFragment(
        baseActivity: BaseActivity,
        showTemplateEvent: Event<ShowTemplate>,
        unityArticle: UnityArticle?
    ): PianoContainerFragment {
        return PianoContainerFragment.newInstance(
            showTemplateEvent = showTemplateEvent, content = unityArticle
        )
    }
}
