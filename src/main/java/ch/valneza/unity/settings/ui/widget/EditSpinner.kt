package ch.valneza.unity.settings.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An editable text field with a dropdown of suggested values: the text can be typed freely or
 * picked from the adapter's entries, and a tap on the field opens the full list.
 */
class EditSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    fun interface OnShowListener {
        fun onShow()
    }

    private var onShowListener: OnShowListener? = null

    init {
        threshold = 0
        setOnClickListener { showDropDown() }
    }

    fun setOnShowListener(listener: OnShowListener?) {
        onShowListener = listener
    }

    // Every entry is offered, whatever has been typed.
    override fun enoughToFilter(): Boolean = true

    override fun showDropDown() {
        // The filter below calls this again once it completes; the listener hears only the opening.
        if (!isPopupShowing) onShowListener?.onShow()
        // The whole list is shown, not only the entries matching the current text.
        performFiltering("", 0)
        super.showDropDown()
    }
}
