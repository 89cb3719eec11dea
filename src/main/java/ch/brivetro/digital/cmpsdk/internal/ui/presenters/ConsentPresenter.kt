/*
 * Drives a consent view. Attaching a view shows a loading state and switches the consent manager
 * to the requested language, or English if it is unsupported. The callback then reveals the
 * buttons and the purpose list. Accepting all closes the view from the manager's callback.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.presenters

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.views.IConsentView

class ConsentPresenter(
  private val consentManager: ConsentManager
) : BasePresenter<IConsentView>() {

  companion object {

    const val FALLBACK_LANGUAGE_EN = "en"
  }

  private val supportedLanguages = listOf("en", "de", "fr", "it")

  /**
   * Must be set before attachView reads it, or access throws. An unsupported code such as "es"
   * becomes "en".
   */
  lateinit var language: String

  override fun attachView(view: IConsentView?) {
    super.attachView(view)

    view?.showLoadingView()

    language = if (supportedLanguages.contains(language)) {
      language
    } else {
      FALLBACK_LANGUAGE_EN
    }

    ConsentManager.changeLanguage(language) {
      view?.hideLoadingView()
      view?.showButtons()
      showPurposes()
    }
  }

  private fun showPurposes() {
    val itemsModel = ConsentManager.purposes()
      .sortedBy { purpose -> purpose.id }
      .map { purpose ->
        val id = purpose.id
        // A purpose with id 3 and no name gets the title "P(3): ".
        val title = "P($id): ${purpose.name ?: ""}"
        ConsentVhModel(title, null, data = purpose)
      }

    view?.showConsentItems(itemsModel)
  }

  fun acceptAllPressed() {
    ConsentManager.acceptAll {
      view?.closeView()
    }
  }

}
