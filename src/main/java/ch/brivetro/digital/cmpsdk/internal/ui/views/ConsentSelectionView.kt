/*
 * Hosts the consent-selection screen, with two tabs that switch between a purposes list and a
 * vendors list. onFinishInflate wires the tabs and buttons and creates the presenter. The
 * presenter is attached and detached with the window and drives content through the
 * IConsentSelectionView overrides. The vendor dialog keeps its inflated view in vendorDialogView,
 * so later storage-disclosure calls can update it until it is dismissed. Host code reacts to
 * closing, back navigation and reject-all through the three callback properties.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.cmpsdk.internal.applyButtonsStyles
import ch.brivetro.digital.cmpsdk.internal.fromHtml
import ch.brivetro.digital.cmpsdk.internal.registerOnTabChangeStyle
import ch.brivetro.digital.cmpsdk.internal.setup
import ch.brivetro.digital.cmpsdk.internal.ui.adapters.ConsentRvAdapter
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel
import ch.brivetro.digital.cmpsdk.internal.ui.presenters.ConsentSelectionPresenter
import ch.brivetro.digital.cmpsdk.internal.ui.providers.DisclosureProvider
import com.google.android.material.tabs.TabLayout

internal class ConsentSelectionView : ConstraintLayout, IConsentSelectionView {

  /**
   * Invoked only from close(), so the host decides how the screen is removed.
   */
  var dismissCallback: (() -> Unit)? = null
  /**
   * Invoked by the bottom-left button only when ConsentManager.rejectAllButton is false.
   */
  var backNavigationCallback: (() -> Unit)? = null
  var rejectAllCallback: (() -> Unit)? = null

  private lateinit var presenter: ConsentSelectionPresenter
  /**
   * Index equals tab position: 0 is purposes and 1 is vendors, matching the visibility switch in
   * the tab listener.
   */
  private val tabsTitlesResIds = listOf(R.string.CMP_SDK_PurposesTitle, R.string.CMP_SDK_VendorsTitle)
  /**
   * Non-null only while a vendor dialog exists, so the storage-disclosure methods do nothing when
   * no dialog is open.
   */
  private var vendorDialogView: View? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * presenter is lateinit and assigned only here, so an instance that is attached to a window
   * without being inflated from a layout throws when onAttachedToWindow touches presenter.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView).setup()
    findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView).setup()
    // The same flag decides the click behaviour below, so the label and the action always agree.
    if (ConsentManager.rejectAllButton)
      findViewById<Button>(R.id.cscsBackToMainPageOrRejectAllButton).text =
        context.getString(R.string.CMP_SDK_RejectAll)
    // Position 0 shows purposes and hides vendors, position 1 does the reverse, and a null or
    // other selection leaves visibility unchanged.
    findViewById<TabLayout>(R.id.cscsTabLayout).registerOnTabChangeStyle { tabLayout, selected ->
      when {
        selected?.position == 0 -> {
          findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView).visibility =
            View.VISIBLE
          findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView).visibility =
            View.GONE
        }
        selected?.position == 1 -> {
          findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView).visibility =
            View.GONE
          findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView).visibility =
            View.VISIBLE
        }
      }
    }
    // Both tabs are built with selectedPosition 0, so the purposes tab starts with the selected
    // colours and the vendors tab starts with the inverted pair.
    findViewById<TabLayout>(R.id.cscsTabLayout).addTab(
      findViewById<TabLayout>(R.id.cscsTabLayout)
        .newTab().setCustomView(
          getTabView(
            context,
            tabsTitlesResIds,
            0,
            0,
            findViewById(R.id.cscsTabLayout)
          )
        )
    )
    findViewById<TabLayout>(R.id.cscsTabLayout).addTab(
      findViewById<TabLayout>(R.id.cscsTabLayout)
        .newTab().setCustomView(
          getTabView(
            context,
            tabsTitlesResIds,
            1,
            0,
            findViewById(R.id.cscsTabLayout)
          )
        )
    )
    val resProvider = AndroidResourceProvider(context)
    // The disclosure provider and the presenter share one resource provider instance.
    val disclosureProvider = DisclosureProvider(context, ConsentManager, resProvider)
    presenter =
      ConsentSelectionPresenter(ConsentManager, disclosureProvider, resProvider)
    findViewById<Button>(R.id.cscsBackToMainPageOrRejectAllButton).setOnClickListener {
      // Reject-all runs the same presenter save call as the save button and then notifies the
      // host.
      if (ConsentManager.rejectAllButton) {
        presenter.saveAndExitPressed()
        rejectAllCallback?.let { it() }
      } else {
        backNavigationCallback?.let { it() }
      }
    }
    findViewById<Button>(R.id.cscsSaveAndExitButton).setOnClickListener {
      presenter.saveAndExitPressed()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attachView(this)
  }

  override fun onDetachedFromWindow() {
    // Detaching before super ensures the presenter stops addressing this view before the view
    // leaves the window.
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun showVendors(items: List<ConsentVhModel>) {
    // Each call replaces the adapter, so the list shown is always the latest one passed in.
    showItemsInRv(findViewById(R.id.cscsVendorsRecyclerView), items)
  }

  override fun showPurposes(items: List<ConsentVhModel>) {
    showItemsInRv(findViewById(R.id.cscsPuprosesRecyclerView), items)
  }

  override fun showPurposeInfoDialog(title: String, message: String) {
    AlertDialog.Builder(context)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(context.getString(android.R.string.ok), null)
      .create().apply {
        applyButtonsStyles()
        show()
      }
  }

  override fun showVendorInfoDialog(model: VendorInfoModel) {
    vendorDialogView =
      LayoutInflater.from(context).inflate(R.layout.cmp_sdk_vendor_dialog_view, null, false)
    vendorDialogView?.findViewById<TextView>(R.id.csvdvMessageTextView)?.text =
      model.message.fromHtml()
    val dialog = AlertDialog.Builder(context)
      .setTitle(model.title)
      .setPositiveButton(context.getString(R.string.CMP_SDK_PrivacyPolicyButton)) { _, _ ->
        val browserIntent = Intent(Intent.ACTION_VIEW)
        try {
          // A null policyUrl becomes an empty URI. Any failure from parse or startActivity, such
          // as no app handling the intent, is caught and shown as a toast with the raw value.
          browserIntent.data = Uri.parse(model.policyUrl ?: "")
          context.startActivity(browserIntent)
        } catch (e: Exception) {
          val text = "Invalid url = ${model.policyUrl}"
          val duration = Toast.LENGTH_SHORT
          Toast.makeText(context, text, duration).show()
        }
      }
      .setNegativeButton(context.getString(R.string.CMP_SDK_CloseButton), null)
      .setView(vendorDialogView)
      .setOnDismissListener {
        // Clearing the reference on dismiss turns late loading or disclosure updates into no-ops
        // instead of writing into a discarded view.
        vendorDialogView = null
      }
      .create()
    dialog.apply {
      applyButtonsStyles()
      show()
    }
  }

  override fun showStorageDisclosureLoading() {
    vendorDialogView?.findViewById<FrameLayout>(R.id.csvdvProgressDialog)?.visibility =
      View.VISIBLE
  }

  override fun hideStorageDisclosureLoading() {
    // GONE resolves to View.GONE through the inherited constant.
    vendorDialogView?.findViewById<FrameLayout>(R.id.csvdvProgressDialog)?.visibility =
      GONE
  }

  override fun showDetailedStorageDisclosure(message: String) {
    vendorDialogView?.findViewById<TextView>(R.id.csvdvDetailedStorageDisclosureTextView)?.text =
      message.fromHtml()
  }

  override fun showError(message: String) {
    // Unlike the info dialogs, this is shown directly without applyButtonsStyles.
    AlertDialog.Builder(context)
      .setTitle(R.string.CMP_SDK_Error)
      .setMessage(message)
      .setPositiveButton(context.getString(android.R.string.ok), null)
      .show()
  }

  override fun close() {
    this.dismissCallback?.let { it() }
  }

  /**
   * Selecting index 1 fires the tab listener, which makes the vendors list visible. This relies on
   * the tabs added in onFinishInflate.
   */
  fun openVendorsTab() {
    findViewById<TabLayout>(R.id.cscsTabLayout).apply {
      selectTab(getTabAt(1))
    }
  }

  private fun showItemsInRv(recyclerView: RecyclerView, items: List<ConsentVhModel>) {
    val rvAdapter =
      ConsentRvAdapter(items)
    rvAdapter
      .onInfoClickedCallback = {
        presenter.onInfoClicked(it)
      }
    recyclerView.adapter = rvAdapter
  }

  private fun getTabView(
    context: Context,
    pageTitleResIds: List<Int>,
    position: Int,
    selectedPosition: Int,
    root: ViewGroup? = null
  ): View {
    // root supplies layout parameters only, because attachToRoot is false and the view is attached
    // later by setCustomView.
    return LayoutInflater.from(context).inflate(
      R.layout.cmp_sdk_tab, root, false
    ).apply {
      updateTabView(this, pageTitleResIds, position, selectedPosition)
    }
  }

  private fun updateTabView(
    view: View,
    tabsTitlesResIds: List<Int>,
    position: Int,
    selectedPosition: Int
  ) {
    view.findViewById<TextView>(R.id.cstTabTitle).text =
      view.context.getString(tabsTitlesResIds[position])
    // For example, position 1 with selectedPosition 0 gives isSelected false, so the text uses
    // cmp_sdk_button_color and the background uses cmp_sdk_button_light_color. A position outside
    // the titles list throws IndexOutOfBoundsException at the lookup above.
    val isSelected = position == selectedPosition
    val colorText = if (isSelected) R.color.cmp_sdk_button_light_color
    else {
      R.color.cmp_sdk_button_color
    }
    val colorBg = if (isSelected) R.color.cmp_sdk_button_color
    else {
      R.color.cmp_sdk_button_light_color
    }
    view.findViewById<TextView>(R.id.cstTabTitle).setTextColor(
      ContextCompat.getColor(
        view.context,
        colorText
      )
    )
    view.background =
      ColorDrawable(ContextCompat.getColor(view.context, colorBg))
  }
}
