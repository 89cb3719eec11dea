/*
 * Builds the ordered list of rows for the paywall info screen. getPaywallItems starts with a top
 * spacer and a user row taken from the paywall manager's current user. It then flattens the
 * categoryItems tree depth-first and ends with a spacer and a logout button. categoryItems must be
 * set before the call. If it is null, the list holds only those four fixed rows. Each call builds
 * a fresh list, so editing one result does not change later ones.
 */
package ch.valneza.disco.ui.screens.paywallInfo.domain

import ch.valneza.disco.R
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoButtonItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallManager
import javax.inject.Inject

class PaywallItemsTransformer @Inject constructor(
    val stringProvider: StringProvider,
    private val paywallManager: PaywallManager,
    private val userProfileTargetConfig: UserProfileTargetConfig,
) {

    fun providePaywallItems(): MutableList<PaywallInfoItem> {
        return getPaywallItems()
    }

    /**
     * Read on every getPaywallItems call. If it is left null, no category rows are added.
     */
    var categoryItems: List<DomainCategoryItem>? = null

    /**
     * Pre-order walk: a node's own rows come before its children's rows, so nesting survives only
     * as order.
     */
    private fun proceedCategoryItems(categoryItems: List<DomainCategoryItem>?,
                                     listItems: MutableList<PaywallInfoItem>) {
        categoryItems?.forEach { categoryItem ->
            if (categoryItem.type == "group") {
                listItems.add(
                    PaywallInfoEmptySpaceItem(
                        heightInDp = DEFAULT_ITEM_HEIGHT
                    )
                )
                listItems.add(PaywallInfoHeaderItem((categoryItem.name)))
            } else {
                listItems.add(PaywallInfoLinkItem(
                    PaywallInfoLinkType.LINK,
                    categoryItem.name, categoryItem.contentLink))
            }

            categoryItem.children?.let { items ->
                proceedCategoryItems(items, listItems)
            }
        }
    }

    fun getPaywallItems(): MutableList<PaywallInfoItem> {
        val listItems = mutableListOf<PaywallInfoItem>()
        // Can be null. The user row is then still added, with all three fields null.
        val paywallUser = paywallManager.currentPaywallUser


        // Add default empty space item at the top
        listItems.add(
            PaywallInfoEmptySpaceItem(
                heightInDp = HEADER_TOP_OFFSET
            )
        )

        // Add the first header: user email, first and second name
        listItems.add(
            PaywallUserInfoItem(
                firstName = paywallUser?.firstName,
                lastName = paywallUser?.secondName,
                email = paywallUser?.email
            )
        )
        // Runs after the user row and before the logout spacer, which sets where the category rows
        // sit in the list.
        proceedCategoryItems(categoryItems, listItems)

        // Add spacing before the logout button
        listItems.add(
            PaywallInfoEmptySpaceItem(
                heightInDp = DEFAULT_ITEM_HEIGHT
            )
        )

        // Add logout button.
        listItems.add(PaywallInfoButtonItem(
            text = stringProvider.getString(R.string.Logout)
        ))

        return listItems
    }

    companion object {
        /**
         * Height in dp of the spacer before each group header and before logout.
         */
        private const val DEFAULT_ITEM_HEIGHT = 42
        private const val HEADER_TOP_OFFSET = 30
    }
}
