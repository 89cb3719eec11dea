/*
 * Renders the footer row of a subscription list: a shop hint with the shop name underlined, an
 * account activation prompt shown only to logged-out users, and a disclaimer area whose visibility
 * follows a string resource. The constructor inflates the row layout into the parent without
 * attaching it, and bindView fills the views on each bind. Both tappable texts share the one click
 * listener passed in, so that listener receives either view.
 */
package ch.valneza.unity.inapp.ui.abo.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.model.ui.AboFooterModel
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class AboFooterViewHolder(parentView: ViewGroup,
                          private val viewOnClickListener: View.OnClickListener
                          ): RecyclerView.ViewHolder(
    LayoutInflater.from(parentView.context).inflate(R.layout.item_abo_footer, parentView, false)) {

    /**
     * Looked up once when the holder is created, so each bind only changes text, visibility and
     * listeners.
     */
    private  val tvRegisterNowTextView: TextView = itemView.findViewById(R.id.iafSubscriptionShopDescription)
    private  val tvDisclaimerTextView: TextView = itemView.findViewById(R.id.iafDisclaimerTextView)
    private  val disclaimerSeparator: View = itemView.findViewById(R.id.iafDisclaimerSeparator)
    private  val tvActivateAccountDescription: TextView = itemView.findViewById(R.id.iafActivateAccountDescription)
    private  val tvActivateAccountTitle: TextView = itemView.findViewById(R.id.iafActivateAccountTitle)

    /**
     * Underlines only the first occurrence of aboShopString inside inString and shows the result;
     * the substring must occur in inString, since indexOf gives -1 otherwise. Example: inString
     * "Find more in the Shop" and aboShopString "Shop" give start 17 and end 21.
     */
    private fun setSpannableForString(textView: TextView, aboShopString: String, inString: String) {
        val content = SpannableString(inString)
        val startIndex = inString.indexOf(aboShopString)
        content.setSpan(UnderlineSpan(),
            startIndex,
            startIndex + aboShopString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = content
    }

	fun bindView(aboFooterModel: AboFooterModel) {
		itemView.context.resources.run {
            val aboShopString = getString(R.string.AboSubscriptionShop)
			// The shop name is inserted through the format string, which is what lets
			// setSpannableForString find and underline it afterwards.
			val description = String.format(
                getString(R.string.AboFindMoreOnAboShopNew),
                aboShopString
			)
            setSpannableForString(tvRegisterNowTextView, aboShopString, description)
            tvRegisterNowTextView.setOnClickListener(viewOnClickListener)

            // Visibility is set in both branches because holders are reused; a holder bound to a
            // logged-out model and then to a logged-in one must hide the activation views again.
            if (aboFooterModel.isUserLoggedIn){
                tvActivateAccountTitle.visibility = View.GONE
                tvActivateAccountDescription.visibility = View.GONE

            } else{
                tvActivateAccountTitle.visibility = View.VISIBLE
                tvActivateAccountDescription.visibility = View.VISIBLE
                tvActivateAccountDescription.setOnClickListener(viewOnClickListener)
                val activateAccountLink = getString(R.string.ActivateAccountDescriptionLink)
                val activateAccountDescription = String.format(getString(R.string.ActivateAccountDescription), activateAccountLink)
                setSpannableForString(tvActivateAccountDescription, activateAccountLink, activateAccountDescription)
            }

            // Only visibility follows the disclaimer resource here: an empty string hides both the
            // disclaimer text view and its separator, and any other value shows them.
            val disclaimerText = getString(R.string.DisclaimerAndroid)
            tvDisclaimerTextView.beVisibleIf(disclaimerText.isNotEmpty())
            disclaimerSeparator.beVisibleIf(disclaimerText.isNotEmpty())
		}
	}
}
