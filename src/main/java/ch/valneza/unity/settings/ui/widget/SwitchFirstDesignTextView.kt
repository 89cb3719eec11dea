/*
 * A SwitchCompat that adds the same optional short underline as the plain text view, drawn by
 * TextLineDecoration below the label text with lineColor.
 */
package ch.valneza.unity.settings.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import ch.valneza.unity.settings.R

/**
 * Text View with a line below
 */
class SwitchFirstDesignTextView(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs), TextLineDecoration {

    /**
     * While false, drawShortLine returns without drawing anything.
     */
    override var isLineEnabled: Boolean = false

    /**
     * Starts with the colorStyleFrontIcon resource; the Paint reads it again on every draw.
     */
    @ColorInt
    override var lineColor: Int = ContextCompat.getColor(context, R.color.colorStyleFrontIcon)

    init {
        // Without this, the view could skip onDraw and the underline would not appear.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        // Drawing comes first, so the switch and its label are painted over the line.
        drawShortLine(this, canvas)
        super.onDraw(canvas)
    }

    /**
     * Supplies the context used to resolve the underline height and width dimensions.
     */
    override fun provideContext(): Context = context
}
