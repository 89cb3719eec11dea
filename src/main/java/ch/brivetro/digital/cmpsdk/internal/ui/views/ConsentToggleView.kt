package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ch.brivetro.digital.cmpsdk.R

/**
 * A row of buttons of which one is selected (e.g. Off / On); the selected one is drawn in the button
 * colour, the others light.
 */
internal class ConsentToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null
    private var selected = 0

    fun setOnSelectionChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun showButtonsWithResIds(resIds: List<Int>, selectedIndex: Int) {
        showButtons(resIds.map { context.getString(it) }, selectedIndex)
    }

    fun showButtons(texts: List<String>, selectedIndex: Int) {
        removeAllViews()
        selected = selectedIndex
        texts.forEachIndexed { index, text ->
            addView(Button(context).apply {
                this.text = text
                setOnClickListener {
                    if (selected != index) {
                        selected = index
                        updateColors()
                        listener?.invoke(index)
                    }
                }
            })
        }
        updateColors()
    }

    private fun updateColors() {
        val dark = ContextCompat.getColor(context, R.color.cmp_sdk_button_color)
        val light = ContextCompat.getColor(context, R.color.cmp_sdk_button_light_color)
        for (i in 0 until childCount) {
            (getChildAt(i) as Button).apply {
                setBackgroundColor(if (i == selected) dark else light)
                setTextColor(if (i == selected) light else dark)
            }
        }
    }
}
