package ch.brivetro.digital.cmpsdk.internal.ui.views

import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel

internal interface IConsentSelectionView {
    fun showVendors(items: List<ConsentVhModel>)
    fun showPurposes(items: List<ConsentVhModel>)
    fun showPurposeInfoDialog(title: String, message: String)
    fun showVendorInfoDialog(model: VendorInfoModel)
    fun showStorageDisclosureLoading()
    fun hideStorageDisclosureLoading()
    fun showDetailedStorageDisclosure(message: String)
    fun showError(message: String)
    fun close()
}
