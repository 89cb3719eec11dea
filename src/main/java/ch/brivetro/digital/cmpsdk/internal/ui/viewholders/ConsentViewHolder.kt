/*
 * Renders one consent row of a RecyclerView from a ConsentVhModel: a title that can end in an
 * inline icon, an optional subtitle, and a toggle that is visible only when the model has a toggle
 * model. Each call to bindView fetches the row's views again and replaces their listeners. Toggle
 * changes are written back into the bound model before the owner is told through the callback
 * fields it sets.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.viewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.convertDpToPixels
import ch.brivetro.digital.cmpsdk.internal.ui.misc.ViewDrawable
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import android.widget.TextView
import ch.brivetro.digital.cmpsdk.internal.ui.views.ConsentToggleView

internal class ConsentViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cmp_sdk_row_consent, parent, false)
    ) {
    /**
     * Set by the owning adapter; while null, taps on the row do nothing.
     */
    var onInfoClickedCallback: ((ConsentVhModel) -> Unit)? = null
    /**
     * Invoked after a toggle change has already been stored in the model's toggle state.
     */
    var consentChangedCallback: ((ConsentVhModel) -> Unit)? = null


    companion object {
        /**
         * Placeholder text appended to the title; the image span covers it, so the icon is drawn
         * in its place.
         */
        private const val IMAGE_HOLDER: String = "{imageHolder}"
    }

    fun bindView(model: ConsentVhModel) {
        with(itemView) {
            val context = itemView.context
            val csrcTitleTextView = findViewById<TextView>(R.id.csrcTitleTextView)
            val csrcSubtitleTextView = findViewById<TextView>(R.id.csrcSubtitleTextView)
            val csrcToggleButton = findViewById<ConsentToggleView>(R.id.csrcToggleButton)

            val titleBuilder = SpannableStringBuilder(model.title)
            // Appends a question mark icon, sized to the title text, after the title
            if (model.haveQuestionMark && titleBuilder.isNotEmpty()) {
                val tempDrawableView =
                    LayoutInflater.from(context).inflate(R.layout.cmp_sdk_qestion_mark_view, null, false)
                val img = ViewDrawable(tempDrawableView)
                // Square bounds equal to the title's text size in pixels, so 42px text gives a
                // 42x42 icon, because ImageSpan sizes itself from the drawable's bounds.
                img.setBounds(0, 0, csrcTitleTextView.textSize.toInt(), csrcTitleTextView.textSize.toInt())
                val span = ImageSpan(img, DynamicDrawableSpan.ALIGN_BASELINE)

                titleBuilder.append(" ")
                titleBuilder.append(IMAGE_HOLDER)
                // The span runs from the placeholder to the end of the text, covering just the
                // appended placeholder.
                titleBuilder.setSpan(span, titleBuilder.indexOf(IMAGE_HOLDER), titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (model.toggleModel == null) {
                csrcToggleButton.visibility = View.GONE
            } else {
                csrcToggleButton.visibility = View.VISIBLE
            }


            // Installed on every bind, replacing the listener left by the previous model bound to
            // this reused row.
            csrcToggleButton.setOnSelectionChangeListener {
                model.toggleModel?.toggleState = it
                consentChangedCallback?.invoke(model)
            }
            // If the model has both resource IDs and literal texts, both branches run, the literal
            // texts last; each passes the stored state as the current selection.
            model.toggleModel?.buttonsTextResIds?.let {
                csrcToggleButton.showButtonsWithResIds(it, model.toggleModel!!.toggleState)
            }
            model.toggleModel?.buttonsText?.let {
                csrcToggleButton.showButtons(it, model.toggleModel!!.toggleState)
            }

            csrcTitleTextView.text = titleBuilder

            csrcSubtitleTextView.visibility = if (model.subtitle == null) View.GONE else View.VISIBLE
            // With no subtitle the title gets 8dp of bottom padding so the row keeps some space
            // below it; otherwise the padding is 0.
            val bottomPadding = if (model.subtitle == null) context.convertDpToPixels(8) else 0
            csrcTitleTextView.setPadding(csrcTitleTextView.paddingLeft, csrcTitleTextView.paddingTop, csrcTitleTextView.paddingRight, bottomPadding)
            csrcSubtitleTextView.text = model.subtitle ?: ""

            itemView.setOnClickListener {
                onInfoClickedCallback?.invoke(model)
            }
        }
    }
}
