/*
 * Callbacks that the container fragment sends to the host about a template: open and close do
 * nothing by default, while back-press handling must be implemented, and each one gets the event
 * and optional content.
 */
package ch.valneza.unity.piano.ui

import ch.valneza.unity.piano.api.PianoUIEventsListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

public interface PianoOverlayListener : PianoUIEventsListener {

    public fun <T : Serializable> onOpen(
        showTemplateEvent: ShowTemplate,
        content: T?,
    ): Unit = Unit

    public fun <T : Serializable> onClose(
        showTemplateEvent: ShowTemplate,
        content: T?,
    ): Unit = Unit

    public fun <T : Serializable> onBackPressed(
        isFromBusinessLogic: Boolean,
        showTemplateEvent: ShowTemplate?,
        content: T?,
    )
}
