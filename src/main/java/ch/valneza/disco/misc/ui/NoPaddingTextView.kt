/*
 * Sizes and draws text to its tight glyph bounds rather than the font's line box. onMeasure and
 * onDraw both refresh the shared bounds rectangle from the current text and text size. They
 * measure through a separate paint that uses a fixed bold font. onDraw then moves the bounds to
 * the origin and places the text so its ink starts at the view's top-left corner.
 */
package ch.valneza.disco.misc.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import ch.valneza.disco.R

/**
 * Extension of TextView that excludes theme font padding from a view size.
 */
class NoPaddingTextView : AppCompatTextView {

    private val mPaint = Paint().apply {
        typeface = ResourcesCompat.getFont(context, R.font.ibmplexsans_bold)
    }
    private val mBounds = Rect()

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    /**
     * Empty text is given zero width by moving the rectangle's right edge onto its left edge.
     */
    private fun calculateTextParams(): String {
        val text = text.toString()
        val textLength = text.length
        mPaint.textSize = textSize
        mPaint.getTextBounds(text, 0, textLength, mBounds)
        if (textLength == 0) {
            mBounds.right = mBounds.left
        }
        return text
    }

    private fun init() {
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas) {
        val text = calculateTextParams()
        val left = mBounds.left
        val bottom = mBounds.bottom
        // For example, bounds (2, -30, 100, 8) become (0, 0, 98, 38). The text is then drawn at x
        // -2 and baseline y 30, so the ink starts at 0, 0.
        mBounds.offset(-mBounds.left, -mBounds.top)
        mPaint.isAntiAlias = true
        mPaint.color = currentTextColor
        canvas.drawText(text, -left.toFloat(), (mBounds.bottom - bottom).toFloat(), mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculateTextParams()
        // Width and height each get one extra pixel, and the height counts only the part above the
        // baseline. For example, top -30 gives a height of 31.
        setMeasuredDimension(mBounds.width() + 1, -mBounds.top + 1)
    }
}
