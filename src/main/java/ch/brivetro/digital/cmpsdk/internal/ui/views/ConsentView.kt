/*
 * Shows a consent panel and a second, lazily added selection panel, swapping between them. It
 * builds its presenter, works out the device language and wires the buttons once it is inflated
 * from XML. It binds the presenter on attach, so inflation must come before attachment. The
 * IConsentView methods fill the purposes list, reveal the buttons and toggle the loading spinner.
 * Dismiss and reject-all events from the selection panel go to the host through the two public
 * callbacks.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.changeHeightTo
import ch.brivetro.digital.cmpsdk.internal.getScreenHeight
import ch.brivetro.digital.cmpsdk.internal.onGlobalLayoutChanged
import ch.brivetro.digital.cmpsdk.internal.setup
import ch.brivetro.digital.cmpsdk.internal.ui.adapters.PurposesRvAdapter
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.presenters.ConsentPresenter

internal class ConsentView : RelativeLayout, IConsentView {
    var dismissCallback: (() -> Unit)? = null
    /**
     * Assigned only in onFinishInflate, so a ConsentView built in code without inflation has no
     * presenter when attached or detached.
     */
    private lateinit var presenter: ConsentPresenter
    private lateinit var csalConsentSelectionView: ConsentSelectionView
    /**
     * Ensures the selection panel is added as a child at most once, however often the detailed
     * list is opened.
     */
    private var isConsentSelectionViewAdded = false
    var rejectAllCallback: (() -> Unit)? = null

    /**
     * ================= Initialisers ==============================
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * ================= Views Lifecycle ==============================
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter gets this view on attach and loses it on detach, before super runs, so it
        // holds the view only while it is in a window.
        presenter.attachView(this)
    }

    public override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // create presenter
        presenter = ConsentPresenter(ConsentManager)

        // language
        val lang = when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) -> {
                // On API 24+ the first entry of the locale list is used, and the older locale
                // field is used if the list is empty. Either way a null language becomes
                // LANGUAGE_FALLBACK.
                context.resources.configuration.let { config ->
                    val localeList = config.locales
                    if (localeList.size() > 0) {
                        localeList[0].language ?: LANGUAGE_FALLBACK
                    } else {
                        config.locale.language ?: LANGUAGE_FALLBACK
                    }
                }
            }
            else -> {
                context.resources.configuration.locale.language
                    ?: LANGUAGE_FALLBACK
            }
        }

        presenter.language = lang

        // purposes list
        val purposesRv: RecyclerView = findViewById(R.id.csalPurposesRecyclerView)
        purposesRv.setup()

        // consent selection view
        csalConsentSelectionView = LayoutInflater.from(context)
            .inflate(R.layout.cmp_sdk_consent_selection_layout, this, false) as ConsentSelectionView


        // both panels take 75% of the screen height
        onGlobalLayoutChanged {
            // Both panels get three quarters of getScreenHeight, truncated by toInt: 2001 px gives
            // 1500.75, then 1500. The selection panel is sized here even before it has been added.
            val newHeight = context.getScreenHeight() * 0.75
            findViewById<ConstraintLayout>(R.id.csalConsentView).changeHeightTo(newHeight.toInt())
            csalConsentSelectionView.changeHeightTo(newHeight.toInt())
        }

        // consent view listeners
        findViewById<Button>(R.id.csalAcceptAllButton).setOnClickListener {
            presenter.acceptAllPressed()
        }

        findViewById<Button>(R.id.csalCustomiseChoiceButton).setOnClickListener {
            openDetailedList()
        }

        //consent selection view listeners
        csalConsentSelectionView.backNavigationCallback = {
            findViewById<ConstraintLayout>(R.id.csalConsentView).visibility = View.VISIBLE
            csalConsentSelectionView.visibility = View.GONE
        }

        // Reads this view's dismissCallback when invoked, not when wired, so a host may assign it
        // after inflation.
        csalConsentSelectionView.dismissCallback = {
            dismissCallback?.invoke()
        }

        csalConsentSelectionView.rejectAllCallback = {
            rejectAllCallback?.invoke()
        }
    }

    /**
     * ================= Internal Functions ==============================
     */
    private fun openDetailedList(openVendorsTab: Boolean = false) {
        // The selection panel is added lazily on the first open, keeping it out of the hierarchy
        // until the user asks for details.
        addConsentSelectionViewIfIsNoAddedYet()

        findViewById<ConstraintLayout>(R.id.csalConsentView).visibility = View.GONE
        csalConsentSelectionView.visibility = View.VISIBLE

        // True only from the partners link in the purposes list. The customise button opens the
        // default tab.
        if (openVendorsTab) {
            csalConsentSelectionView.openVendorsTab()
        }
    }

    private fun addConsentSelectionViewIfIsNoAddedYet() {
        if (isConsentSelectionViewAdded.not()) {
            isConsentSelectionViewAdded = true
            addView(csalConsentSelectionView)
        }
    }


    /**
     * ================= Core ==============================
     */

    override fun closeView() {
        // Does nothing if the host has not set dismissCallback.
        dismissCallback?.invoke()
    }

    /**
     * ================= Ui Main ==============================
     */
    override fun showButtons() {
        findViewById<Button>(R.id.csalAcceptAllButton).visibility = View.VISIBLE
        findViewById<Button>(R.id.csalCustomiseChoiceButton).visibility = View.VISIBLE
    }

    override fun showConsentItems(items: List<ConsentVhModel>) {
        // Each call builds a new adapter and replaces the old one, so the list shows exactly the
        // given items.
        val adapter = PurposesRvAdapter(items)
        adapter.setOpenPartnersCallback { openDetailedList(openVendorsTab = true) }
        findViewById<RecyclerView>(R.id.csalPurposesRecyclerView).adapter = adapter
    }

    override fun showLoadingView() {
        findViewById<ProgressBar>(R.id.csalLoadingView).visibility = View.VISIBLE
    }

    override fun hideLoadingView() {
        findViewById<ProgressBar>(R.id.csalLoadingView).visibility = View.GONE
    }

    companion object {
        /**
         * Used when no locale language is available.
         */
        private const val LANGUAGE_FALLBACK = "en"
    }
}
