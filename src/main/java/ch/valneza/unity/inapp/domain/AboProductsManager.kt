/*
 * Loads subscription product sections as a string from AboProductsDataProvider, parses them with
 * ObjectToStringConverter, overlays store price data kept from setProductInfo, and caches the
 * result in aboProductsInMemory. Listener-based lookups trigger a load first when the cache is
 * empty, while the plain getters only read the cache and return null or "" until a load has
 * succeeded. Products are matched by id, internalId or duration type, where "d" and "m" mark day
 * and month products. setProductInfo must run before a load for its prices to reach the cached
 * products.
 */
package ch.valneza.unity.inapp.domain

import ch.valneza.inapp.model.MswProductInfo
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.helpers.UniversalCallback
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.data.AboProductsDataProvider
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

@ActivityScope
class AboProductsManager @Inject constructor(
    private val productsDataProvider: AboProductsDataProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val monthlyPassChecker: MonthlyPassChecker
) {

    /**
     * Stays null until a load parses at least one section; while null, each listener-based lookup
     * starts a new load.
     */
    private var aboProductsInMemory: List<AboProductSections.AboProductSection>? = null
    /**
     * Keyed by sku and read only while parsing, so info set after a load does not change products
     * already cached.
     */
    private var productsInfoMap: MutableMap<String, MswProductInfo> = mutableMapOf()

    /**
     * After the load, the listener gets null if the cache is still empty; if the provider returns
     * a null string, the listener is never called.
     */
    private fun findAboProductById(listener: OnAboProductFoundListener, id: String) {
        if (aboProductsInMemory == null) {
            loadAboProducts(object : OnAboProductListener {
                override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                    listener.onAboProductFound(getProductById(id))
                }
            })
        } else {
            listener.onAboProductFound(getProductById(id))
        }
    }

    /**
     * Delegates to proceedAboProductByType, directly or after a load when nothing is cached yet.
     */
    private fun findAboProductByType(listener: OnAboProductFoundListener, type: String) {
        if (aboProductsInMemory == null) {
            loadAboProducts(object : OnAboProductListener {
                override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                    proceedAboProductByType(listener, type)
                }
            })
        } else {
            proceedAboProductByType(listener, type)
        }
    }

    /**
     * A product with a matching id but a duration type other than "m" or "d" is skipped, so the
     * search goes on to the next section.
     */
    private fun findDurationTypeById(id: String, section: AboProductSections.AboProductSection): String? {
        val sectionItems = section.items
        sectionItems?.let {
            for (product in it) {
                if ("m" == product.durationType || "d" == product.durationType) {
                    if (id == product.id) {
                        return product.durationType
                    }
                }
            }
        }
        return null
    }

    private fun findProductById(id: String, section: AboProductSections.AboProductSection): AboProduct? {
        val sectionItems = section.items
        sectionItems?.let {
            for (product in it) {
                if (id == product.id) {
                    return product
                }
            }
        }
        return null
    }

    fun getDayAboProduct(): AboProduct? {
        return getAboProductByType("d")
    }

    /**
     * Sections are tried in order, and the first section holding a visible product of the type
     * wins.
     */
    private fun getAboProductByType(type: String): AboProduct? {
        if (aboProductsInMemory == null) {
            return null
        }
        aboProductsInMemory?.let {
            for (aboProductSection in it) {
                val aboProductByType = getAboProductByType(aboProductSection.items, type)
                if (aboProductByType != null) {
                    return aboProductByType
                }
            }
        }
        return null
    }

    fun getDayAboProduct(listener: OnAboProductFoundListener) {
        findAboProductByType(listener, "d")
    }

    /**
     * Returns "" both before any load and when no section has a day or month product with this id.
     */
    fun getDurationTypeById(id: String): String {
        if (aboProductsInMemory == null) {
            return ""
        }
        aboProductsInMemory?.let {
            for (aboProductSection in it) {
                val durationTypeById = findDurationTypeById(id, aboProductSection)
                if (durationTypeById != null) {
                    return durationTypeById
                }
            }
        }
        return ""
    }

    fun getMonthAboProduct(): AboProduct? {
        return getAboProductByType("m")
    }

    fun getMonthAboProduct(listener: OnAboProductFoundListener) {
        findAboProductByType(listener, "m")
    }

    fun getProductById(id: String): AboProduct? {
        if (aboProductsInMemory == null) {
            return null
        }
        aboProductsInMemory?.let {
            for (aboProductSection in it) {
                val product = findProductById(id, aboProductSection)
                if (product != null) {
                    return product
                }
            }
        }
        return null
    }

    fun getProductByInternalId(internalId: String, listener: OnAboProductFoundListener) {
        if (aboProductsInMemory == null) {
            loadAboProducts(object : OnAboProductListener {
                override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                    proccedFindByInternalId(internalId, listener)
                }
            })
        } else {
            proccedFindByInternalId(internalId, listener)
        }
    }

    /**
     * Looks up the product whose id equals monthlyPassChecker.mPassId.
     */
    fun getPurchasedMonthAboProduct(listener: OnAboProductFoundListener) {
        findAboProductById(listener, monthlyPassChecker.mPassId)
    }

    fun isDayAboProduct(aboProduct: AboProduct): Boolean {
        return "d" == aboProduct.durationType
    }

    fun isMonthAboProduct(aboProduct: AboProduct): Boolean {
        return "m" == aboProduct.durationType
    }

    /**
     * The listener is notified only when the provider delivers a non-null string.
     */
    fun loadAboProducts(onAboProductListener: OnAboProductListener) {
        productsDataProvider.loadData(object : UniversalCallback<String> {
            override fun onResult(result: String?) {
                result?.let {
                    loadAboProductsData(onAboProductListener, it)
                }
            }
        })
    }

    private fun loadAboProductsData(onAboProductListener: OnAboProductListener, data: String) {
        val aboProductSections = objectToStringConverter.fromString(data, AboProductSections::class.java)
        // Missing or empty sections leave the cache untouched, so the listener then receives the
        // previous cache, which may be null.
        if (aboProductSections != null &&
                aboProductSections.sections != null &&
                    aboProductSections.sections.size >= 1) {
            aboProductSections.sections?.let {
                for (section in it) {
                    section.items?.let {
                        for (product in it) {
                            // Each field falls back to its parsed value when the store value is
                            // null; for example, a store entry with price null and currency "CHF"
                            // keeps the parsed price and replaces the currency. Products are
                            // changed in place.
                            if (productsInfoMap.containsKey(product.id)) {
                                product.price = productsInfoMap[product.id]?.price ?: product.price
                                product.priceCurrencyCode = productsInfoMap[product.id]?.priceCurrencyCode
                                        ?: product.priceCurrencyCode
                                product.priceAmountMicros = productsInfoMap[product.id]?.priceAmountMicros
                                        ?: product.priceAmountMicros
                            }
                        }
                    }
                }
            }
            // Replaces any earlier cache on each successful load.
            aboProductsInMemory = aboProductSections.sections
            notifyListener(onAboProductListener)
        } else {
            notifyListener(onAboProductListener)
        }
    }

    /**
     * Passes the cache, not the data just parsed, so on a failed parse the listener sees the
     * earlier state.
     */
    private fun notifyListener(onAboProductListener: OnAboProductListener?) {
        onAboProductListener?.onLoadAboProducts(aboProductsInMemory)
    }

    /**
     * Reports the first product, in section order, whose internalId matches, or null if the cache
     * is empty or nothing matches.
     */
    private fun proccedFindByInternalId(internalId: String, listener: OnAboProductFoundListener) {
        if (aboProductsInMemory == null) {
            listener.onAboProductFound(null)
            return
        }
        aboProductsInMemory?.let {
            for (section in it) {
                val sectionItems = section.items
                sectionItems?.let { items ->
                    for (product in items) {
                        if (internalId == product.internalId) {
                            listener.onAboProductFound(product)
                            return
                        }
                    }
                }
            }
        }
        listener.onAboProductFound(null)
    }

    /**
     * The listener is called once for every section with a visible match, so it may be called
     * several times, or not at all when nothing matches or the cache is null.
     */
    private fun proceedAboProductByType(listener: OnAboProductFoundListener, type: String) {
        aboProductsInMemory?.let {
            for (aboProductSection in it) {
                val aboProductByType = getAboProductByType(aboProductSection.items, type)
                if (aboProductByType != null) {
                    listener.onAboProductFound(aboProductByType)
                }
            }
        }
    }

    /**
     * A later entry with the same sku replaces an earlier one.
     */
    fun setProductInfo(productInfos: List<MswProductInfo>) {
        for (productInfo in productInfos) {
            productsInfoMap[productInfo.sku] = productInfo
        }
    }

    // Returns the last visible product of the given duration type
    private fun getAboProductByType(aboProducts: List<AboProduct>, type: String): AboProduct? {
        // Hidden products are skipped and each later match overwrites the earlier one; for the
        // items [visible m A, hidden m B, visible m C] and the type "m", the result is C.
        var aboProduct: AboProduct? = null
        for (aboProduct1 in aboProducts) {
            if (type == aboProduct1.durationType && !aboProduct1.hidden) {
                aboProduct = aboProduct1
            }
        }
        if (aboProduct != null) {
            return aboProduct
        }
        return null
    }

    /**
     * Receives the matching product, or null when a lookup finds none.
     */
    interface OnAboProductFoundListener {
        fun onAboProductFound(aboProduct: AboProduct?)
    }

    /**
     * Receives the cached sections, which are null if no load has succeeded.
     */
    interface OnAboProductListener {
        fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?)
    }
}
