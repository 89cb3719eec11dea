package ch.valneza.disco.misc.ui.widgets

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Article image that fills its bounds and crops the drawable around the article's focus point
 * (offsets between 0.0 and 1.0, 0.5 centred).
 */
class ArticleFocusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var horizontalOffsetPercent = 0.5f
    private var verticalOffsetPercent = 0.5f

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setCropOffset(horizontalOffsetPercent: Float, verticalOffsetPercent: Float) {
        this.horizontalOffsetPercent = horizontalOffsetPercent
        this.verticalOffsetPercent = verticalOffsetPercent
        applyCropOffset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyCropOffset()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        applyCropOffset()
        return changed
    }

    private fun applyCropOffset() {
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val dWidth = drawable?.intrinsicWidth ?: 0
        val dHeight = drawable?.intrinsicHeight ?: 0
        if (viewWidth <= 0 || viewHeight <= 0 || dWidth <= 0 || dHeight <= 0) return
        // the larger scale covers the whole view; the overflow is cropped around the focus point
        val scale = if (dWidth * viewHeight > dHeight * viewWidth) {
            viewHeight / dHeight.toFloat()
        } else {
            viewWidth / dWidth.toFloat()
        }
        val drawnWidth = viewWidth / scale
        val drawnHeight = viewHeight / scale
        val drawnX = (dWidth - drawnWidth) * horizontalOffsetPercent
        val drawnY = (dHeight - drawnHeight) * verticalOffsetPercent
        imageMatrix = Matrix().apply {
            setRectToRect(
                RectF(drawnX, drawnY, drawnX + drawnWidth, drawnY + drawnHeight),
                RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
                Matrix.ScaleToFit.FILL
            )
        }
    }
}
