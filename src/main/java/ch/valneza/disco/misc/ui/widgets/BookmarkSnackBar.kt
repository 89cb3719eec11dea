/*
 * Builds a top-of-screen snackbar whose built-in text is hidden and replaced by an inflated custom
 * layout with a title, an underlined clickable subtitle and a close button. make assembles the
 * view and returns the snackbar without showing it. The two bookmark helpers call make with
 * indefinite duration and fixed string resources, then start a coroutine that dismisses the
 * snackbar after DISMISS_TIME. Neither helper calls show, so showing the returned snackbar is left
 * to the caller.
 */
package ch.valneza.disco.misc.ui.widgets

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.getStatusBarHeight
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels

import com.androidadvance.topsnackbar.TSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookmarkSnackBar {

    companion object {
        private const val DISMISS_TIME = 5000L
        fun make(
            view: View,
            title: String,
            subtitle: String,
            @BaseTransientBottomBar.Duration duration: Int = TSnackbar.LENGTH_LONG,
            actionCallback: () -> Unit
        ): TSnackbar {
            val snackbar = TSnackbar.make(view, title, duration)
            snackbar.dismiss()

            // The cast throws ClassCastException if the library's view is not a SnackbarLayout.
            val snackbarView = snackbar.view as TSnackbar.SnackbarLayout
            snackbarView.setBackgroundColor(Color.TRANSPARENT)
            // The safe call does nothing when the library layout has no view with this id.
            snackbarView.findViewById<TextView>(R.id.snackbar_text)?.beInvisible()

            val customView = LayoutInflater
                .from(view.context)
                .inflate(R.layout.top_snack_bar, null as ViewGroup?, false)

            val titleView = customView.findViewById<TextView>(R.id.tsbTitleTextView)
            titleView.text = title

            val subtitleView = customView.findViewById<TextView>(R.id.tsbSubTitleTextView)
            // If the layout lacks a subtitle view, actionCallback can never be triggered and only
            // the close button dismisses.
            if(subtitleView != null) {
                subtitleView.movementMethod = LinkMovementMethod.getInstance()
                val redLink = SpannableStringBuilder(subtitle)
                // The underline covers the whole subtitle, from 0 to its length; an empty subtitle
                // gets an empty span.
                redLink.setSpan(UnderlineSpan(), 0, subtitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitleView.text = redLink
                // The callback runs before the dismiss, so it executes even if dismissing has side
                // effects.
                subtitleView.setOnClickListener {
                    actionCallback.invoke()
                    snackbar.dismiss()
                }
            }

            val closeButton = customView.findViewById<View>(R.id.tsbCloseImageView)
            closeButton.setOnClickListener {
                snackbar.dismiss()
            }

            val height = customView.context.convertDpToPixels(SNACK_BAR_LAYOUT_HEIGHT_DP) + customView.context.getStatusBarHeight() // 80dp + status bar height
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            customView.layoutParams = lp
            // Padding is cleared so the custom view spans the full snackbar width and height.
            snackbarView.setPadding(0, 0, 0, 0)
            // Index 0 places the custom view before the library's own children inside the layout.
            snackbarView.addView(customView, 0)
            return snackbar
        }

        fun showBookmarkAddedSnackBar(view: View, actionCallback: () -> Unit): TSnackbar {
            val snackBar = make(
                view,
                view.context.getString(R.string.BookmarkConfirmationAdd),
                view.context.getString(R.string.BookmarkConfirmationSeeAll),
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                actionCallback
            )

            // LENGTH_INDEFINITE keeps the library from timing out on its own, so this coroutine
            // supplies the 5000 ms limit; it is not cancelled if the user closes the snackbar
            // earlier.
            GlobalScope.launch {
                delay(DISMISS_TIME)
                snackBar.dismiss()
            }

            return snackBar
        }

        /**
         * Same flow as the added variant, with the remove and cancel strings.
         */
        fun showBookmarkRemovedSnackBar(view: View, actionCallback: () -> Unit): TSnackbar {
            val snackBar = make(
                view,
                view.context.getString(R.string.BookmarkConfirmationRemove),
                view.context.getString(R.string.BookmarkConfirmationCancel),
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                actionCallback
            )

            GlobalScope.launch {
                delay(DISMISS_TIME)
                snackBar.dismiss()
            }

            return snackBar
        }

        /**
         * Content height in dp; the status bar height is added on top of it in make.
         */
        private const val SNACK_BAR_LAYOUT_HEIGHT_DP = 80
    }
}
