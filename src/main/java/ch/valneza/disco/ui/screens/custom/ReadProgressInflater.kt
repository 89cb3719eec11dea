package ch.valneza.disco.ui.screens.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import ch.valneza.disco.databinding.ViewReadProgressBinding

/**
 * Inflates the read progress bar shown above stories and web pages.
 */
object ReadProgressInflater {

    @JvmStatic
    fun getReadProgressBar(context: Context): ProgressBar =
        ViewReadProgressBinding.inflate(LayoutInflater.from(context)).root
}
