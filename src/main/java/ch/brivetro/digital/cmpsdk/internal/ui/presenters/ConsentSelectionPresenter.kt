package ch.brivetro.digital.cmpsdk.internal.ui.presenters

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import ch.brivetro.digital.cmpsdk.internal.model.Disclosures
import ch.brivetro.digital.cmpsdk.internal.model.Purpose
import ch.brivetro.digital.cmpsdk.internal.model.Vendor
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.ToggleModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel
import ch.brivetro.digital.cmpsdk.internal.ui.providers.DisclosureProvider
import ch.brivetro.digital.cmpsdk.internal.ui.views.IConsentSelectionView
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The selection screen: one toggle per purpose and per vendor, set from the stored choice (off when
 * there is none); save stores what the toggles show.
 */
internal class ConsentSelectionPresenter(
    private val consentManager: ConsentManager,
    private val disclosureProvider: DisclosureProvider,
    private val resProvider: AndroidResourceProvider
) : BasePresenter<IConsentSelectionView>() {

    private var purposeItems: List<ConsentVhModel> = emptyList()
    private var vendorItems: List<ConsentVhModel> = emptyList()

    override fun attachView(view: IConsentSelectionView?) {
        super.attachView(view)
        purposeItems = ConsentManager.purposes().sortedBy { it.id }.map { purpose ->
            ConsentVhModel(
                title = purpose.name.orEmpty(),
                subtitle = null,
                toggleModel = toggle(ConsentManager.hasPurposeConsent(purpose.id)),
                haveQuestionMark = true,
                data = purpose
            )
        }
        vendorItems = ConsentManager.vendors().sortedBy { it.name.orEmpty() }.map { vendor ->
            ConsentVhModel(
                title = vendor.name.orEmpty(),
                subtitle = null,
                toggleModel = toggle(ConsentManager.hasVendorConsent(vendor.id)),
                haveQuestionMark = true,
                data = vendor
            )
        }
        view?.showPurposes(purposeItems)
        view?.showVendors(vendorItems)
    }

    private fun toggle(on: Boolean) =
        ToggleModel(if (on) 1 else 0, listOf(R.string.CMP_SDK_ToggleOff, R.string.CMP_SDK_ToggleOn))

    fun onInfoClicked(model: ConsentVhModel) {
        when (val item = model.data) {
            is Purpose -> view?.showPurposeInfoDialog(item.name.orEmpty(), item.description.orEmpty())
            is Vendor -> {
                view?.showVendorInfoDialog(
                    VendorInfoModel(item.name.orEmpty(), disclosureProvider.getPurposesString(item), item.policyUrl)
                )
                item.deviceStorageDisclosureUrl?.let { loadDisclosures(it) }
            }
        }
    }

    private fun loadDisclosures(url: String) {
        view?.showStorageDisclosureLoading()
        AsyncManager.runAsync {
            val result = runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    Gson().fromJson(response.body?.string(), Disclosures::class.java)
                }
            }
            AsyncManager.runOnMainThread {
                view?.hideStorageDisclosureLoading()
                result.getOrNull()?.let { view?.showDetailedStorageDisclosure(disclosureProvider.getDetailedStorageDisclosure(it)) }
                result.exceptionOrNull()?.let { view?.showError(resProvider.getString(R.string.CMP_SDK_Error) + ": " + it.message) }
            }
        }
    }

    fun saveAndExitPressed() {
        fun selected(items: List<ConsentVhModel>) =
            items.filter { it.toggleModel?.toggleState == 1 }.mapNotNull { it.data?.id }.toSet()
        val specialFeatures = ConsentManager.specialFeatures().map { it.id }.filter { ConsentManager.hasSpecialFeatureOptIn(it) }.toSet()
        ConsentManager.save(selected(purposeItems), selected(vendorItems), specialFeatures) {
            view?.close()
        }
    }
}
