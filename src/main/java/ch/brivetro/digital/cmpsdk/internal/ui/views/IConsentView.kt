package ch.brivetro.digital.cmpsdk.internal.ui.views

import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel

interface IConsentView {
    fun showLoadingView()
    fun hideLoadingView()
    fun showButtons()
    fun showConsentItems(items: List<ConsentVhModel>)
    fun closeView()
}
