/*
 * Shows the in-app subscription screen and picks one of three layouts: the product list (aboMain),
 * the older active-subscription view (aboActiveOld) or the boutique container (aboActive). The
 * choice depends on the launch argument, the subscription and daily-pass state in InAppManager,
 * and whether the current product is a boutique product. Product sections load asynchronously into
 * a RecyclerView whose adapter is created on the first load and refreshed on later ones.
 * Purchase-status and paywall listeners are registered in onViewCreated and removed in
 * onDestroyView, and they feed results back into the same UI methods.
 */
package ch.valneza.unity.inapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.inapp.model.MswPurchase
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.databinding.FragmentInAppBinding
import ch.valneza.unity.inapp.domain.AboItemsController
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unity.inapp.ui.abo.adapters.AboAdapter
import ch.valneza.unity.inapp.ui.abo.adapters.AboItemDecoration
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import java.util.Calendar
import javax.inject.Inject

class InAppDetailsFragment : ViewBindingBaseFragment<FragmentInAppBinding>(),
    BackButtonListener {

    @Inject
    lateinit var aboFragmentListener: InAppFragmentListener

    @Inject
    lateinit var aboActiveContainer: AboActiveContainer

    @Inject
    lateinit var aboItemsController: AboItemsController

    @Inject
    lateinit var aboProductsManager: AboProductsManager

    @Inject
    lateinit var monthlyPassChecker: MonthlyPassChecker

    @Inject
    lateinit var inAppManager: InAppManager

    @Inject
    lateinit var inAppPurchaseResultManager: InAppPurchaseResultManager

    @Inject
    lateinit var baseStatisticsManager: BaseStatisticsManager

    @Inject
    lateinit var paywallStateListenersUpdater: PaywallStateListenersUpdater

    @Inject
    lateinit var userStatusProvider: UserStatusProvider

    /**
     * Created lazily by updateAdapter once sections exist, so it stays null while loading or if
     * loading never returns data.
     */
    private var aboAdapter: AboAdapter? = null
    /**
     * Set only by the load callback, and only with a non-empty list, so null means nothing has
     * been loaded yet.
     */
    private var aboSections: List<AboProductSections.AboProductSection>? = null

    /**
     * On login the boutique container redraws and the list refreshes, while logout only refreshes
     * the list; both refreshes do nothing until sections are loaded.
     */
    private val paywallStateListener = object : PaywallStateListener {
        override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
            aboActiveContainer.showUI()
            updateAdapter()
        }

        override fun onLogout(userState: UserState) {
            updateAdapter()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInAppBinding =
        FragmentInAppBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Removing both listeners here matches their registration in onViewCreated, so their
     * callbacks, which work through binding and the view, stop once the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        inAppManager.removePurchaseStatusListener(purchaseStatusListener)
        paywallStateListenersUpdater.removeListener(paywallStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paywallStateListenersUpdater.addListener(paywallStateListener)

        // The container must be initialised before the visibility decision, because that decision
        // can reach aboActiveContainer.showUI through showAboBoutiqueScreen.
        aboActiveContainer.init(binding?.aboActive?.root, aboFragmentListener)
        // A missing argument or bundle counts as false, which lets the subscription state choose
        // the layout.
        setAboDetailsContentVisibility(
            arguments?.getBoolean(OPEN_IN_APP_PRODUCTS_SCREEN, false) ?: false
        )
        // Only the layout manager and spacing decoration are attached here; the adapter itself is
        // attached later by setupAdapter.
        initAdapter()
        // Registered before the load starts, so a purchase finishing while products are still
        // loading is still handled.
        inAppManager.addPurchaseStatusListener(purchaseStatusListener)
        loadAboProducts()
        view.findViewById<View>(R.id.fiaContact).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.fiaFAQ).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.asaLogout).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.fiaCopyright).text =
            String.format(
                getString(R.string.Copyright), Calendar.getInstance().get(Calendar.YEAR).toString()
            )

        val aboActiveOld = binding?.aboActiveOld
        aboActiveOld?.aaOpenGooglePlayTextView?.setOnClickListener(onClickListener)
    }

    /**
     * Also passed to AboAdapter in setupAdapter, so clicks on the adapter's description views
     * arrive here too; ids not listed are ignored.
     */
    var onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.iafActivateAccountDescription -> aboFragmentListener.aboRegisterClick(false, false)
            R.id.iafSubscriptionShopDescription -> aboFragmentListener.aboInfoClick()
            R.id.fiaFAQ -> aboFragmentListener.aboFAQClick()
            R.id.fiaContact -> aboFragmentListener.aboContactClick()
            R.id.asaLogout -> aboFragmentListener.userLogoutClick()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Returns true for every caller, whether or not the call comes from business logic.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        return true
    }

    private fun updateUI() {
        setAboDetailsContentVisibility()
    }

    /**
     * With an active subscription the product is looked up by the monthly pass id; otherwise the
     * day product comes through a listener. The returned value includes that listener's result
     * only if getDayAboProduct calls it before returning; otherwise null is returned.
     */
    private fun getAboProduct(): AboProduct? {
        var aboProduct: AboProduct? = null
        if (inAppManager.isSubscriptionActive()) {
            aboProduct = aboProductsManager.getProductById(monthlyPassChecker.mPassId)
        } else {
            // The day product is delivered through a callback
            aboProductsManager.getDayAboProduct(object : AboProductsManager.OnAboProductFoundListener {
                override fun onAboProductFound(aboProductLocal: AboProduct?) {
                    aboProduct = aboProductLocal
                }
            })
        }
        return aboProduct
    }


    /**
     * The decoration gets the controller's adapterItems, the same list later given to AboAdapter,
     * so spacing follows whatever the controller puts in it. Nothing happens if the binding is
     * null.
     */
    private fun initAdapter() = binding?.apply {
        fiaRecyclerView.layoutManager = LinearLayoutManager(context)
        val space =
            requireContext().resources.getDimension(R.dimen.abo_item_spacing).toInt()
        fiaRecyclerView.addItemDecoration(
            AboItemDecoration(space, aboItemsController.adapterItems)
        )
    }


    /**
     * The spinner stays visible and the list hidden unless the callback brings a non-empty list
     * while the fragment is still added.
     */
    private fun loadAboProducts() = binding?.apply {
        fiaProgressBar.visibility = View.VISIBLE
        fiaRecyclerView.visibility = View.GONE
        aboProductsManager.loadAboProducts(object : AboProductsManager.OnAboProductListener {
            override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                if (!aboProductSections.isNullOrEmpty() && isAdded) {
                    aboSections = aboProductSections
                    updateAdapter()
                    fiaProgressBar.visibility = View.GONE
                    fiaRecyclerView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Both success paths give haptic feedback, pass the purchase to the result manager, close the
     * active container and may prompt a boutique login; only a subscription also sends the
     * statistics event. Errors are ignored.
     */
    private val purchaseStatusListener = object : InAppManager.PurchaseStatusListener {
        override fun onSubscriptionBought(purchase: MswPurchase) {
            sendStatisticsEvent()
            view?.let {
                it.performHapticFeedback(true)
            }
            inAppPurchaseResultManager.onSubscriptionBought(purchase)
            aboActiveContainer.goBack()
            openLoginForBoutique()
        }

        override fun onDailyPassActivated(purchase: MswPurchase) {
            view?.let {
                it.performHapticFeedback(true)
            }
            inAppPurchaseResultManager.onDailyPassActivated(purchase)
            aboActiveContainer.goBack()
            openLoginForBoutique()

        }

        override fun onPurchaseError() {}
    }

    /**
     * The first matching branch wins, so order matters. For example, with isMainScreenOnly false,
     * an active subscription and a product whose isBoutique is false, the old active layout is
     * shown. If the product is null or a boutique product, the next branch shows the boutique
     * screen, because a null product makes isBoutique == false evaluate to false.
     */
    private fun setAboDetailsContentVisibility(isMainScreenOnly: Boolean = false) {
        val aboProduct = getAboProduct()
        when {
            isMainScreenOnly -> {
                showMainVisible()
                // Even in main-screen-only mode, an active daily pass on a non-boutique product
                // still marks its list item.
                if (aboProduct?.isBoutique == false && inAppManager.isDailyPassActivated()) {
                    checkDailyPass()
                }
            }
            !inAppManager.isSubscriptionActive() && !inAppManager.isDailyPassActivated() -> {
                showMainVisible()
            }
            aboProduct?.isBoutique == false && inAppManager.isSubscriptionActive() -> {
                binding?.apply {
                    aboActiveOld.root.visibility = View.VISIBLE
                    aboMain.visibility = View.GONE
                    aboActive.root.visibility = View.GONE
                }
            }
            inAppManager.isSubscriptionActive() -> {
                showAboBoutiqueScreen()
            }
            (aboProduct?.isBoutique == false) && inAppManager.isDailyPassActivated() -> {
                showMainVisible()
                checkDailyPass()
            }
            inAppManager.isDailyPassActivated() -> {
                showAboBoutiqueScreen()
            }
        }
    }

    /**
     * The register screen opens only when the current product is a boutique product and the user
     * is not logged in; a null product never opens it.
     */
    private fun openLoginForBoutique() {
        val aboProduct = getAboProduct()
        if (aboProduct?.isBoutique == true && !userStatusProvider.isUserLoggedIn)
            aboActiveContainer.openAboRegisterScreen(true)
    }

    /**
     * Hides the other two layouts and asks the container to draw its own content.
     */
    private fun showAboBoutiqueScreen() = binding?.apply {
        aboMain.visibility = View.GONE
        aboActive.root.visibility = View.VISIBLE
        aboActiveOld.root.visibility = View.GONE
        aboActiveContainer.showUI()
    }

    /**
     * Re-checks the flag, so callers can call this without checking it first.
     */
    private fun checkDailyPass() {
        if (inAppManager.isDailyPassActivated()) {
            dailyPassActivatedUI()
        }
    }

    /**
     * The controller updates its item list and reports the changed position; the notification is
     * skipped if no adapter exists yet.
     */
    private fun dailyPassActivatedUI() {
        aboItemsController.dailyPassActivated(object :
            AboItemsController.AdapterItemUpdateListener {
            override fun onItemUpdated(itemPosition: Int) {
                aboAdapter?.notifyItemChanged(itemPosition)
            }
        }
        )
    }


    private fun showMainVisible() = binding?.apply {
        aboMain.visibility = View.VISIBLE
        aboActive.root.visibility = View.GONE
        aboActiveOld.root.visibility = View.GONE
    }

    /**
     * The first call with loaded sections creates the adapter, and later calls redraw the whole
     * list after the controller rebuilds its items.
     */
    private fun updateAdapter() {
        aboSections?.let {
            aboItemsController.updateAboItemsList(it)
            if (aboAdapter == null) setupAdapter()
            else aboAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * The purchase uses the product's default offer id, and conversion tracking runs right after
     * the purchase starts, with a null product passed through as is.
     */
    private val aboBuyClickListener = object : AboAdapter.AboBuyClickListener {
        override fun onAboBuyClick(aboProduct: AboProduct?) {
            val defaultOfferId = aboProduct?.defaultOfferId
            inAppManager.initiatePurchase(aboProduct, defaultOfferId)
            baseStatisticsManager.trackAppConversion(aboProduct)
        }
    }


    /**
     * isUserSubscribedOnce is read only here, so later changes do not reach an adapter that
     * already exists.
     */
    private fun setupAdapter() {
        aboAdapter = AboAdapter(
            aboItemsController.adapterItems, monthlyPassChecker.isUserSubscribedOnce
        )
        binding?.fiaRecyclerView?.adapter = aboAdapter
        aboAdapter?.viewOnClickListener = onClickListener
        aboAdapter?.aboBuyClickListener = aboBuyClickListener
    }

    fun sendStatisticsEvent() {}


    companion object {
        /**
         * The flag is stored in the fragment arguments so that it is still there when the
         * framework re-creates the fragment, and onViewCreated reads it from there.
         */
        fun getInstance(openInAppProductScreen: Boolean) = InAppDetailsFragment().apply {
            arguments = bundleOf(OPEN_IN_APP_PRODUCTS_SCREEN to openInAppProductScreen)
        }

        private const val OPEN_IN_APP_PRODUCTS_SCREEN = "isInAppProductsScreen"
    }

}
