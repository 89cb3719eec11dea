/*
 * Binds the privacy header row, whose vendor-list link text is underlined along its whole length
 * and, when tapped, calls openPartnersCallback. bindView loads the text from the parent's context
 * on each bind.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.R
import android.widget.TextView

internal class HeaderViewHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cmp_sdk_privacy_header, parent, false)
) {
    var openPartnersCallback: (() -> Unit)? = null

    fun bindView() {
        val context = parent.context

        val listOfVendors =
            context.getString(R.string.CMP_SDK_PrivacyListOfVendors)
        val content = SpannableString(listOfVendors)
        // The span covers index 0 to the string's length, so every character is underlined.
        content.setSpan(UnderlineSpan(), 0, listOfVendors.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val csalPartnersTextView = itemView.findViewById<TextView>(R.id.csalPartnersTextView)
        csalPartnersTextView.text = content
        // The callback is read when the tap happens, so a callback assigned after bindView still
        // fires.
        csalPartnersTextView.setOnClickListener {
            openPartnersCallback?.invoke()
        }
    }
}
