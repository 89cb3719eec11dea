/*
 * Wires a search bar's edit field and two image buttons, looked up inside a given view group, to a
 * search callback. Typing switches the right button between a close icon and a search icon, and
 * shows or hides the separate search button. Tapping the right button empties the field and raises
 * the keyboard. The search button or a search, done or go key action hides the keyboard and passes
 * the text on. initTopViewItems must run before anything else here, because the three views are
 * lateinit and unset until then.
 */
package ch.valneza.disco.ui.screens.main.components.updatedSearch

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.hideSoftInput
import ch.valneza.disco.misc.extensions.showSoftInput
import ch.valneza.disco.misc.ui.SimpleTextWatcher
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class UpdatedSearchComponent {

    private lateinit var searchEditText: EditText
    private lateinit var scRightActionButton: ImageView
    private lateinit var scSearchButtonImageView: ImageView

    /**
     * When true, the next time the field gains focus it is dropped again; any touch on the field
     * clears this flag first.
     */
    var isIgnoreNextFocus = false

    /**
     * Non-empty text shows the close icon and the search button; null or "" shows the search icon
     * and removes the search button from layout.
     */
    private fun showSearchCloseByQueryText(queryText: String?) {
        if (!queryText.isNullOrEmpty()) {
            scSearchButtonImageView.beVisible()
            scRightActionButton.setImageResource(R.drawable.ic_close)
        } else {
            scRightActionButton.setImageResource(R.drawable.ic_search)
            scSearchButtonImageView.beGone()
        }
    }

    /**
     * Hides the keyboard before calling back with the current text, which may be empty.
     */
    private fun startSearch(searchCallback: (String) -> Unit) {
        searchEditText.hideSoftInput()
        searchCallback(searchEditText.text.toString())
    }

    fun initTopViewItems(searchTopView: ViewGroup, searchCallback: (String) -> Unit) {

        searchEditText =
            searchTopView.findViewById(R.id.scSearchEditText)
        scRightActionButton =
            searchTopView.findViewById(R.id.scRightActionButton)
        scSearchButtonImageView = searchTopView.findViewById(R.id.scSearchButtonImageView)

        scRightActionButton.setOnClickListener {
            // Emptying the text fires the watcher below, so the icon turns back to search and the
            // search button goes away.
            searchEditText.setText(null)
            searchEditText.showSoftInput()
        }


        scSearchButtonImageView.setOnClickListener {
            startSearch(searchCallback)
        }
        searchEditText.setOnTouchListener { view, motionEvent -> handleTouch(this, view, motionEvent) }
        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                showSearchCloseByQueryText(text.toString())
            }
        })


        // Acts only when the flag is set and focus is gained, and resets the flag so that just one
        // focus gain is dropped.
        searchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { view, isFocus ->
                if (isIgnoreNextFocus && isFocus) {
                    isIgnoreNextFocus = false
                    searchEditText.clearFocus()
                }
            }

        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Returns true to consume the three search-like actions; any other action returns
                // false and keeps its default handling.
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_GO -> {
                        startSearch(searchCallback)
                        true
                    }
                    else -> false
                }
            }
        })
    }

    companion object {
        /** A touch on the search field. */
        @JvmStatic
        fun handleTouch(component: UpdatedSearchComponent, view: View, motionEvent: MotionEvent): Boolean {
            // Returns false so the field still handles the touch; the touch listener runs before
            // the view's own touch handling, so a tap's focus is never dropped.
            component.isIgnoreNextFocus = false
            return false
        }
    }

}
