/*
 * Handles a deep link to a product. It takes the product id from the "id" parameter, or from
 * "type" if "id" is absent, and reads an optional offer from "offer". It then looks the product up
 * through a listener callback and starts a purchase with that offer, or with the product's default
 * offer.
 */
package ch.valneza.unity.inapp.domain.inapp

import android.net.Uri

import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.domain.AboProductsManager

import javax.inject.Inject

class InAppLinksManager @Inject constructor(
    val inAppManager: InAppManager,
    val aboProductsManager: AboProductsManager
) {

    companion object {
        const val ID = "id"
        const val OFFER = "offer"
        private const val TYPE = "type"
    }

    fun handleLink(uri: Uri) {
        var productId = uri.getQueryParameter(ID)
        if (productId == null)
            productId = uri.getQueryParameter(TYPE)
        val offer = uri.getQueryParameter(OFFER)
        // A missing or empty id ignores the link, and a product that is not found (null) starts
        // nothing.
        if (productId?.isNotEmpty() == true) {
            aboProductsManager.getProductByInternalId(productId, object : AboProductsManager.OnAboProductFoundListener {
                override fun onAboProductFound(aboProduct: AboProduct?) {
                    aboProduct?.let { inAppManager.initiatePurchase(it, offer ?: it.defaultOfferId) }
                }
            })
        }
    }
}
