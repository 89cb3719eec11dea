/*
 * Fills one subscription item's description layout from an AboModel. It looks up the child views
 * by id, writes the product's texts and shows or hides the header label and purchase-state views.
 * It then wires the buy button so that a click goes through dispatchBuyClick to the listener.
 * Title, description, price conditions and button text depend on whether the user has subscribed
 * before, which the caller passes in.
 */
package ch.valneza.unity.inapp.misc.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.model.ui.AboModel
import ch.valneza.unity.inapp.ui.abo.adapters.AboAdapter
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.setOnClickDebounceListener

object AboDescriptionUtils {

    /**
     * Each call sets texts, visibility, click listener and tag again, so a recycled view shows the
     * new model rather than the old one.
     */
    @JvmStatic
    fun setAboItemDescription(aboItemDescriptionView: View, aboModel: AboModel, aboBuyClickListener: AboAdapter.AboBuyClickListener,
                              isUserSubscribedOnce: Boolean) {

        // The view must contain these ids. findViewById returns null for a missing id, and the
        // platform-typed result then throws on its first use.
        var aboTitleTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnTitleTextView)
        var aboDescriptionTextView =  aboItemDescriptionView.findViewById<TextView>(R.id.aidnDescriptionTextView)

        val aboBestsellerTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnBestsellerTextView)
        val aboPriceTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnPriceTextView)
        val aboPriceCurrencyTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnPriceCurrencyTextView)
        val aboPurchaseType = aboItemDescriptionView.findViewById<TextView>(R.id.aidnPurchaseTypeTextView)
        val aboBuyButtonTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnBuyButtonTextView)

        val purchaseSuccessTextView = aboItemDescriptionView.findViewById<TextView>(R.id.aidnPurcahseSuccessTextView)
        val purchaseButtonContainer = aboItemDescriptionView.findViewById<View>(R.id.aidnPurchaseButtonContainer)

        val aboProduct = aboModel.aboProduct

        aboTitleTextView.text = aboProduct.getTitle(isUserSubscribedOnce)
        aboDescriptionTextView.text = aboProduct.getDescription(isUserSubscribedOnce)
        aboPriceTextView.text = aboProduct.price
        // The currency label shows the model's additional text, not a field of the product.
        aboPriceCurrencyTextView.text = aboModel.additional

        aboPurchaseType.text = aboProduct.getPriceConditions(isUserSubscribedOnce)

        // If the header is "Bestseller", the label is shown with that text. If the header is null
        // or empty, the label is hidden and its text is left as it was.
        aboBestsellerTextView.beVisibleIf(!aboProduct.header.isNullOrEmpty())


        if(!aboProduct.header.isNullOrEmpty()) {
            aboBestsellerTextView.text =aboProduct.header
        }

        // Exactly one of the buy button container and the success text ends up visible.
        updateViewsVisibility(purchaseButtonContainer, purchaseSuccessTextView, aboModel)

        aboBuyButtonTextView.text = aboProduct.getButtonText(isUserSubscribedOnce)

        purchaseSuccessTextView.text = aboProduct.buttonTextActivated

        // The debounced lambda captures this product, so binding the same view again replaces it
        // with a listener for the new product.
        aboBuyButtonTextView.setOnClickDebounceListener { dispatchBuyClick(aboBuyClickListener, aboProduct, it) }

        aboBuyButtonTextView.tag = aboProduct.id

    }

    /** The buy button's click: reports the bound product to the listener. */
    @JvmStatic
    fun dispatchBuyClick(aboBuyClickListener: AboAdapter.AboBuyClickListener, aboProduct: AboProduct, view: View) {
        aboBuyClickListener.onAboBuyClick(aboProduct)
    }

    private fun updateViewsVisibility(buyButtonContainer: View,
                                      purcahseSuccessTextView: TextView,
                                      aboModel: AboModel) {
        // If isPurchaseSuccess is true, the container is GONE and the success text is VISIBLE. If
        // it is false, the reverse holds. GONE also frees the layout space.
        buyButtonContainer.visibility = if (aboModel.isPurchaseSuccess) View.GONE else View.VISIBLE
        purcahseSuccessTextView.visibility = if (aboModel.isPurchaseSuccess) View.VISIBLE else View.GONE
    }

    /**
     * This method changes all of the text colors of views received by calling the method.
     * @param textViews - array of text views of which text colors will be changed.
     * @param textColor - the result color that will be applied to text views.
     */
    private fun changeColorOfTextViews(textViews: Array<TextView>, @ColorInt textColor: Int) {

        textViews.onEachIndexed { index, textView ->
            textView.setTextColor(textColor)
        }

    }

}
