package com.melrefen.internal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.melrefen.Alvi
import com.melrefen.AlviOptions
import com.melrefen.ILoggerOverlay
import com.uiloggerlib.R

/**
 * The overlay that AlviUI attaches to each started activity: the log lines of the selected logger
 * type, a drop-down to pick the type (shown when more than one logger is registered), a filter field
 * and a button that sends the selected type's log file by e-mail.
 */
class LoggerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var filterCallback: ((String) -> Unit)? = null
    private var overlaySharedState: OverlaySharedState = OverlaySharedState()
    private var options: AlviOptions? = null

    /**
     * Full width, a third of the screen high, at the bottom of the content.
     */
    val initialLayoutParams: ViewGroup.LayoutParams
        get() = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.displayMetrics.heightPixels / 3,
            android.view.Gravity.BOTTOM
        )

    private val filterWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val value = s?.toString() ?: ""
            overlaySharedState.filterValue = value
            overlaySharedState.isFilterActive = value.isNotEmpty()
            filterCallback?.invoke(value)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<EditText>(R.id.alvi_logger_filter).addTextChangedListener(filterWatcher)
        findViewById<Button>(R.id.alvi_logger_email_button).setOnClickListener { onEmailButtonClick(this, it) }
    }

    fun setFilterCallback(callback: ((String) -> Unit)?) {
        filterCallback = callback
    }

    /**
     * The state is shared by the overlays of all activities, so a filter typed in one shows in the
     * next.
     */
    fun setOverlaySharedState(state: OverlaySharedState) {
        overlaySharedState = state
        val filter = findViewById<EditText>(R.id.alvi_logger_filter)
        if (filter.text.toString() != state.filterValue) {
            filter.setText(state.filterValue)
        }
    }

    /**
     * The drop-down lists the logger types and shows only when there is more than one to pick.
     */
    fun setupDropDownIfNeeded(loggers: MutableList<ILoggerOverlay>, onTypeSelected: (String) -> Unit) {
        val spinner = findViewById<Spinner>(R.id.alvi_logger_type_spinner)
        if (loggers.size <= 1) {
            spinner.visibility = View.GONE
            return
        }
        val types = loggers.map { it.getType() }
        spinner.visibility = View.VISIBLE
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, types)
        val selected = types.indexOf(overlaySharedState.selectedLogType)
        if (selected >= 0) spinner.setSelection(selected)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                overlaySharedState.selectedLogType = types[position]
                onTypeSelected(types[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the lines, the last one also in its own line above them, in the options' colours and
     * text size.
     */
    fun redraw(lines: List<String>, lastLine: String, options: AlviOptions) {
        this.options = options
        setBackgroundColor(options.backgroundColor)
        findViewById<TextView>(R.id.alvi_logger_last_line).apply {
            text = lastLine
            setTextColor(options.textColor)
            textSize = options.textSize.toFloat()
        }
        findViewById<TextView>(R.id.alvi_logger_text).apply {
            text = lines.joinToString("\n")
            setTextColor(options.textColor)
            textSize = options.textSize.toFloat()
        }
        if (options.scrollToBottomAutomatically) {
            post { scrollToBottom(this) }
        }
    }

    companion object {

        @JvmStatic
        fun scrollToBottom(loggerOverlay: LoggerOverlay) {
            loggerOverlay.findViewById<ScrollView>(R.id.alvi_logger_scroll).fullScroll(View.FOCUS_DOWN)
        }

        /**
         * Sends the log file of the selected type (the file logger names its files by type).
         */
        @JvmStatic
        fun onEmailButtonClick(loggerOverlay: LoggerOverlay, view: View) {
            val type = loggerOverlay.overlaySharedState.selectedLogType
            val context = loggerOverlay.context
            Alvi.getInstance().sendLoggerFileViaEmail(
                context,
                context.getString(R.string.alvi_logger_email_subject, type),
                context.getString(R.string.alvi_logger_email_body),
                context.getString(R.string.alvi_logger_email_chooser_title),
                type
            )
        }
    }
}
