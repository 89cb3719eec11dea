/*
 * Builds the flat row list for a subscription screen's adapter. The list holds a top header, then
 * each section's optional title and one row per visible product, then a footer carrying the login
 * state. Each product row records whether it already counts as bought, using the daily pass,
 * monthly subscription or ad-free state together with the checkers' pass ids. `updateAboItemsList`
 * must run first to fill the rows. `dailyPassActivated` later changes one row in place and reports
 * its position through the listener.
 */
package ch.valneza.unity.inapp.domain

import android.text.TextUtils
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unity.inapp.model.ui.AboFooterModel
import ch.valneza.unity.inapp.model.ui.AboHeaderModel
import ch.valneza.unity.inapp.model.ui.AboModel
import ch.valneza.unity.inapp.model.ui.AboRecyclerViewModel
import ch.valneza.unity.inapp.model.ui.AboTopHeaderModel
import javax.inject.Inject

class AboItemsController @Inject constructor(
    private val inAppManager: InAppManager,
    private val adsPassChecker: AdFreePassChecker,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val userStatusProvider: UserStatusProvider,
    private val stringsProvider: StringProvider
) {
    /**
     * Mutated in place rather than replaced, so holders of `adapterItems` see every rebuild.
     */
    private val aboAdapterItems = ArrayList<AboRecyclerViewModel>()

    /**
     * Exposes the live backing list, not a snapshot.
     */
    val adapterItems: List<AboRecyclerViewModel>
        get() = aboAdapterItems

    /**
     * Returns true only when this call adds a title row; an empty or null title never adds one.
     */
    private fun addSectionTitleModelIfNeeded(
        aboItems: MutableList<AboRecyclerViewModel>,
        isSectionHeaderAlreadyAdded: Boolean,
        section: AboProductSections.AboProductSection
    ): Boolean {
        if (!isSectionHeaderAlreadyAdded && !TextUtils.isEmpty(section.title)) {
            aboItems.add(AboHeaderModel(section.title))
            return true
        }
        return false
    }

    /**
     * A daily product counts as bought when the daily pass is active. A monthly product counts
     * when it matches the monthly pass id under an active subscription, or the ad-free pass id
     * while the ad-free state is active.
     */
    private fun isSuccessPurchase(aboProduct: AboProduct): Boolean {
        if (aboProductsManager.isDayAboProduct(aboProduct)
            && inAppManager.isDailyPassActivated()
        ) {
            return true
        }
        // A null state skips the monthly-pass check and falls through to the ad-free check.
        val isSubscribed = inAppManager.isMonthlySubscriptionAvailable
        if (isSubscribed != null) {
            if (isSubscribed && aboProductsManager.isMonthAboProduct(aboProduct)) {
                if (aboProduct.id == monthlyPassChecker.mPassId) {
                    return true
                }
            }
        }
        return inAppManager.isAdFreeUserActivated()
            && aboProductsManager.isMonthAboProduct(aboProduct)
            && aboProduct.id == adsPassChecker.adFreeMPassId
    }

    private fun proceedSection(
        aboItems: MutableList<AboRecyclerViewModel>,
        section: AboProductSections.AboProductSection
    ) {
        var isSectionHeaderAlreadyAdded = false
        // Set false only after a row is added, so it marks the first non-hidden item of the
        // section.
        var isFirst = true
        for (item in section.items) {
            if (item.hidden) continue
            isSectionHeaderAlreadyAdded =
                addSectionTitleModelIfNeeded(aboItems, isSectionHeaderAlreadyAdded, section)
            val isPurchaseSuccess = isSuccessPurchase(item)
            // Only "m" gets the monthly label; any other value, null included, gets the one-time
            // label.
            val duration = if (item.durationType == "m")
                stringsProvider.getString(R.string.PurchaseDurationMonth)
            else
                stringsProvider.getString(R.string.PurchaseOnce)
            aboItems.add(
                AboModel(
                    item,
                    isPurchaseSuccess,
                    isFirst,
                    duration
                )
            )
            isFirst = false
        }
    }

    /**
     * Positions count the top header. For rows header, title, daily product, the listener receives
     * 2. Only the first daily row changes; nothing is reported if none exists.
     */
    fun dailyPassActivated(listener: AdapterItemUpdateListener) {
        for (i in aboAdapterItems.indices) {
            val item = aboAdapterItems[i]
            if (item !is AboModel) continue
            val isDailyAboProduct = aboProductsManager.isDayAboProduct(item.aboProduct)
            if (isDailyAboProduct) {
                item.isPurchaseSuccess = true
                listener.onItemUpdated(i)
                return
            }
        }
    }

    fun updateAboItemsList(sections: List<AboProductSections.AboProductSection>) {
        // Rows are built in a temporary list, and the backing list is cleared only afterwards. An
        // exception while building therefore leaves the old rows intact.
        val aboItems = ArrayList<AboRecyclerViewModel>()
        aboItems.add(AboTopHeaderModel())
        for (data in sections) {
            proceedSection(aboItems, data)
        }
        // Login state is read once per rebuild, so a later login does not reach the footer until
        // the next update.
        aboItems.add(AboFooterModel(userStatusProvider.isUserLoggedIn))

        aboAdapterItems.clear()
        aboAdapterItems.addAll(aboItems)
    }


    /**
     * Receives the changed row's index in `adapterItems`.
     */
    interface AdapterItemUpdateListener {
        fun onItemUpdated(itemPosition: Int)
    }
}
