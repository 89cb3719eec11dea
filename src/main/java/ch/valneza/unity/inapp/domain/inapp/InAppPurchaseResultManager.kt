/*
 * Turns completed purchases into ecommerce tracking events for one activity scope.
 * onDailyPassActivated and onSubscriptionBought pass a kind string to handlePurchase, which picks
 * a localized title. trackEcommerce then joins the purchase with the product's price data into an
 * EcommerceTrackingModel, builds its bundle, notifies the registered listeners and forwards it to
 * the statistics manager. The listener methods only delegate to the EventsProvider defaults.
 */
package ch.valneza.unity.inapp.domain.inapp

import android.app.Activity

import ch.valneza.inapp.model.MswPurchase
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.model.EcommerceTrackingModel
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.misc.utils.InAppPurchasesUtils

import javax.inject.Inject

@ActivityScope
class InAppPurchaseResultManager @Inject constructor(
    activity: Activity?,
    private val baseStatisticsManager: BaseStatisticsManager,
    private val aboProductsManager: AboProductsManager,
    private val stringsProvider: StringProvider
) : EventsProvider<EcommerceTrackingModel> {
    /**
     * Starts empty; the type is nullable because the interface declares it so.
     */
    override var pageChangeListeners: MutableList<(EcommerceTrackingModel) -> Unit>? =
        mutableListOf()

    private fun handlePurchase(skuDayPass: String, purchase: MswPurchase) {
        // Only the exact string "daypass" counts as a day pass; any other kind is treated as a
        // subscription.
        val isDayPass = skuDayPass == "daypass"
        val name = if (isDayPass) stringsProvider.getString(R.string.AboDayPassTitle)
        else stringsProvider.getString(R.string.AboMobileSubscription)
        trackEcommerce(purchase, name, isDayPass)
    }

    private fun trackEcommerce(
        purchase: MswPurchase?,
        titleName: String,
        isDayPass: Boolean
    ) {
        if (purchase != null) {
            // A purchase whose sku is not found by aboProductsManager is not tracked at all.
            val aboProduct = aboProductsManager.getProductById(purchase.sku) ?: return
            val model = EcommerceTrackingModel(
                purchase.sku,
                titleName,
                purchase.orderId,
                purchase.purchaseTime,
                InAppPurchasesUtils.getPriceInDouble(
                    aboProduct.price,
                    aboProduct.priceCurrencyCode,
                    aboProduct.priceAmountMicros
                ),
                isDayPass,
                purchase.affiliation,
                aboProduct.priceCurrencyCode,
                purchase.originalModel
            )
            // The bundle is built before the model is handed out, so listeners and the statistics
            // manager both receive it already filled.
            model.generateTrackingBundle()
            notifyListeners(model)
            baseStatisticsManager.trackingEcommerce(model)
        }
    }

    override fun addListener(listener: ((EcommerceTrackingModel) -> Unit)) {
        super.addListener(listener)
    }

    override fun removeListener(listener: ((EcommerceTrackingModel) -> Unit)) {
        super.removeListener(listener)
    }
    override fun notifyListeners(eventObject: EcommerceTrackingModel) {
        super.notifyListeners(eventObject)
    }

    fun onDailyPassActivated(purchase: MswPurchase) {
        handlePurchase("daypass", purchase)
    }

    fun onSubscriptionBought(purchase: MswPurchase) {
        handlePurchase("monthly", purchase)
    }
}
