package ch.valneza.unity.ui.base.misc.extensions

import android.widget.EditText

/**
 * Places cursor to end of existing text
 */
fun EditText.placeCursorToEnd() {
    setSelection(text.length)
}

fun EditText.placeCursorToPosition(pos: Int) {
    // Positions at or beyond the text length move the cursor to the end instead of failing.
    if (pos < text.length) {
        setSelection(pos)
    } else {
        placeCursorToEnd()
    }
}
