package ch.valneza.unitystory.misc.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root of a fullscreen slide: the ConstraintLayout that holds the zoomable PhotoView, its caption
 * and the action bar.
 */
class PhotoViewConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
