/*
 * A plain FrameLayout subclass with no added behaviour; the JvmOverloads constructor lets layouts
 * inflate it from XML.
 */
package ch.valneza.unitystory.ui.piano

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PianoInlayContainer @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
