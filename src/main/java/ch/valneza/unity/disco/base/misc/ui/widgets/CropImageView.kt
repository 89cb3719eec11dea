package ch.valneza.unity.disco.base.misc.ui.widgets

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * An [ImageView] that wraps a [Drawable] and crops it by scaling the intrinsic size of the drawable to
 * fill the layout bounds and then setting a matrix to position the image with the provided
 * horizontal and vertical offset.
 *
 *
 * Positive horizontal offset values shift the focus right and positive vertical shift the
 * focus down, with values between 0.0 and 1.0.
 *
 * @see ImageView.getImageMatrix
 * @see ImageView.ScaleType.MATRIX
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var mHorizontalOffsetPercent = DEFAULT_HORIZONTAL_OFFSET
    private var mVerticalOffsetPercent = DEFAULT_VERTICAL_OFFSET

    private fun applyCropOffset() {
        val m = Matrix()
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val dWidth = drawable?.intrinsicWidth ?: 0
        val dHeight = drawable?.intrinsicHeight ?: 0
        // Cross-multiplying compares aspect ratios without division. The larger scale is chosen so
        // the drawable covers the whole content area and the excess is cropped. Example: a 200x100
        // drawable in a 100x100 view gives 200*100 > 100*100, so scale = 100/100 = 1.0.
        val scale = if (dWidth * viewHeight > dHeight * viewWidth) {
            viewHeight / dHeight.toFloat()
        } else {
            viewWidth / dWidth.toFloat()
        }
        // The content area measured in drawable pixels, which is the window that stays visible. In
        // the example above this is 100x100.
        val drawnWidth = viewWidth / scale
        val drawnHeight = viewHeight / scale
        // The offset places the window inside the spare drawable width: 0 keeps the left edge and
        // 1 keeps the right edge. In the example, (200 - 100) * 0.5 = 50.
        val drawnX = (dWidth - drawnWidth) * mHorizontalOffsetPercent
        val drawnY = (dHeight - drawnHeight) * mVerticalOffsetPercent
        // FILL maps the chosen drawable window exactly onto the content area.
        m.setRectToRect(
            RectF(drawnX, drawnY, drawnX + drawnWidth, drawnY + drawnHeight),
            RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
            Matrix.ScaleToFit.FILL
        )
        imageMatrix = m
    }

    /**
     * The matrix depends on the view size, so it is rebuilt on every resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyCropOffset()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyCropOffset()
    }

    /**
     * Set the horizontal and vertical offset values to offset the drawable for cropping.
     *
     * @param horizontalOffsetPercent A float value between 0.0 and 1.0 for the horizontal offset. Positive values set the focus to be more to the right.
     * @param verticalOffsetPercent   A float value between 0.0 and 1.0 for the vertical offset. Positive values set the focus to being more to the bottom.
     */
    fun setCropOffset(horizontalOffsetPercent: Float, verticalOffsetPercent: Float) {
        // A failed check throws IllegalArgumentException before either offset changes.
        require(!(horizontalOffsetPercent < 0 || verticalOffsetPercent < 0 || horizontalOffsetPercent > 1 || verticalOffsetPercent > 1)) {
            "Offset values must be a float between 0.0 and 1.0"
        }
        mHorizontalOffsetPercent = horizontalOffsetPercent
        mVerticalOffsetPercent = verticalOffsetPercent
        applyCropOffset()
    }

    companion object {
        private const val DEFAULT_HORIZONTAL_OFFSET = 0.5f
        private const val DEFAULT_VERTICAL_OFFSET = 0.5f
    }

    init {
        // The imageMatrix set in applyCropOffset is only honoured under MATRIX.
        scaleType = ScaleType.MATRIX
    }
}
