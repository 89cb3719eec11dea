/*
 * Hosts a Piano template inside a container fragment, built from a show-template event and an
 * optional article. When its view is created with an event, it tells the overlay listener the
 * template opened and puts a PianoTemplateDialogFragment into fpc_container. Later it reports back
 * presses, and the close when the view is destroyed. Only the event goes into the saved-state
 * bundle, as a string, and it is parsed back in onViewCreated; the article is not saved. Unless
 * the context is known to be a phone, the container gets side margins after creation and on each
 * configuration change.
 */
package ch.valneza.unity.piano.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.misc.getScreenWidth
import ch.valneza.unity.piano.misc.isLandscapeOrientation
import ch.valneza.unity.piano.misc.isTablet
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment
import com.google.gson.reflect.TypeToken
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

class PianoContainerFragment : Fragment() {

    /**
     * Null means no template is shown and no open or close callbacks fire; it is set by
     * newInstance or restored from saved state.
     */
    private var showTemplateEvent: Event<ShowTemplate>? = null
    private var unityArticle: Serializable? = null

    /**
     * Both are resolved in property initializers, so Piano.serviceLocator must be ready before any
     * instance is built, including one the system recreates.
     */
    private var objectToStringConverter: PianoObjectToStringConverter = Piano.serviceLocator.provideObjectToStringConverter()
    private var pianoOverlayListener: PianoOverlayListener = Piano.serviceLocator.pianoOverlayListener

    private fun setupTablet() {
        // Margins are applied unless the context is known to be a phone
        if (context?.isTablet() != false) {
            // Posting queues the margin change behind the current work on the view; when there is
            // no view yet, nothing is applied.
            view?.post {
                applyTabletLayout(this)
            }
        }
    }

    /**
     * Always returns true, so the press counts as handled here; the listener gets the event data,
     * which is null when no event is set.
     */
    fun onBackPressed(): Boolean = true.also {
        pianoOverlayListener.onBackPressed(
            isFromBusinessLogic = false,
            showTemplateEvent = showTemplateEvent?.eventData,
            content = unityArticle,
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupTablet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.iapi_fragment_piano_container, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the onOpen in onViewCreated and fires on every view destruction while an
        // event is held.
        showTemplateEvent?.let { pianoOverlayListener.onClose(it.eventData, unityArticle) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Event is not a bundle type, so it is stored as a converted string under SHOW_TEMPLATE.
        showTemplateEvent?.let { outState.putString(SHOW_TEMPLATE, objectToStringConverter.toString(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey(SHOW_TEMPLATE)) {
            val eventStr = savedInstanceState.getString(SHOW_TEMPLATE, "")
            // The TypeToken keeps the generic type Event<ShowTemplate>, so the converter can
            // rebuild the parameterised object; the result replaces any event set by newInstance.
            val type = object : TypeToken<Event<ShowTemplate>>() {}.type
            showTemplateEvent = objectToStringConverter.fromString(eventStr, type)
        }
        showTemplateEvent?.let { event ->
            val showTemplateData = event.eventData
            pianoOverlayListener.onOpen(showTemplateData, unityArticle)

            // A template without a url falls back to about:blank.
            val dialogFragment = PianoTemplateDialogFragment.newInstance(
                showTemplateData.url ?: "about:blank",
                event.eventExecutionContext.trackingId,
                unityArticle,
            )
            // The listener is a plain field, not an argument, so it has to be set on each new
            // instance here.
            dialogFragment.pianoUIEventsListener = pianoOverlayListener

            setupTablet()
            // replace removes any fragment already in fpc_container, so only one template child
            // stays; commitAllowingStateLoss does not throw if state was already saved.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fpc_container, dialogFragment)
                .commitAllowingStateLoss()
        }
    }

    internal companion object {
        private const val FRAGMENT_TAG = "ShowTemplateDialogFragment"
        private const val SHOW_TEMPLATE = "SHOW_TEMPLATE"

        @JvmStatic
        private fun applyTabletLayout(fragment: PianoContainerFragment) {
            fragment.view?.apply {
                val view = findViewById<View>(R.id.fpc_container)
                val ctx = view.context
                val isLandScape = ctx.isLandscapeOrientation()
                val screenWidth = ctx.getScreenWidth()
                (view.layoutParams as? FrameLayout.LayoutParams)?.also {
                    it.gravity = Gravity.CENTER_VERTICAL
                    if (isLandScape) {
                        it.marginStart = screenWidth / 4
                        it.marginEnd = screenWidth / 4
                    } else {
                        it.marginStart = screenWidth / 5
                        it.marginEnd = screenWidth / 5
                    }
                    // Assigning the params back makes the view lay out again with the new margins.
                    view.layoutParams = it
                }
            }
        }

        /**
         * The values go into fields, not arguments, so after recreation only the event comes back,
         * through saved state.
         */
        fun newInstance(
            showTemplateEvent: Event<ShowTemplate>,
            content: Serializable?,
        ): PianoContainerFragment = PianoContainerFragment().apply {
            this.showTemplateEvent = showTemplateEvent
            this.unityArticle = content
        }
    }
}
