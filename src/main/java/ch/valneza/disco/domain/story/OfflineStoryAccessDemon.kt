/*
 * At construction, replaces any earlier pianoErrorListener on the Piano compose controller with
 * one that, while the activity is at least STARTED, asks OfflineStoryAccessChecker whether the
 * story may be read. A refusal sends the top navigator back to its root.
 */
package ch.valneza.disco.domain.story

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController

import javax.inject.Inject

/**
 * Demon that check if user can read story in offline.
 */
class OfflineStoryAccessDemon @Inject constructor(
    private val activity: FragmentActivity,
    private val offlineStoryAccessChecker: OfflineStoryAccessChecker,
    private val topNavigatorController: TopNavigatorController,
    private val discoPianoComposeController: DiscoPianoComposeController,
) {
    init {
        discoPianoComposeController.pianoErrorListener = { teaser ->
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Premium only when the paywall docType equals "premium"; null content or paywall
                // counts as not premium, which the checker always allows.
                val isPossibleToReadStory = offlineStoryAccessChecker.isPossibleToReadStory(teaser.content?.paywall?.docType == "premium")
                if (!isPossibleToReadStory) {
                    topNavigatorController.backToRoot()
                }
            }
        }
    }
}
