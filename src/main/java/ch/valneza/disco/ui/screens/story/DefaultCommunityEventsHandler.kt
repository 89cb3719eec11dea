/*
 * Declares no members, so it relies entirely on the interface's default implementations.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler

class DefaultCommunityEventsHandler : UnityArticleCommunityEventsHandler
