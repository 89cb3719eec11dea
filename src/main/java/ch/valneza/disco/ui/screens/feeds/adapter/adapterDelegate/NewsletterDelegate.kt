/*
 * Renders newsletter sign-up items in a RecyclerView feed. The delegate claims positions that hold
 * a DiscoNewsletterItem and builds holders that share the activity and the send callback. On each
 * bind the holder first resets the title, description, button and terms views, then sets up the
 * send button, and last applies the request status, so the status result overrides the base state.
 * Typing in the input field clears the error text, the button hover flag and the input background.
 * A send passes the item's email (or an empty string), id and title to the callback, and does
 * nothing if the callback is null.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewsletterBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.disco.base.misc.extensions.loadSvg
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class NewsletterDelegate(
    val activity: Activity,
    private val newsletterSendListener: ((email: String, id: String, title: String) -> Unit)?
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoNewsletterItem
    }

    /**
     * The cast assumes the adapter only hands this delegate holders made by onCreateViewHolder.
     * The type check skips binding when the position holds some other item. Payloads are ignored,
     * so a partial update still does a full bind.
     */
    override fun onBindViewHolder(items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as NewsletterHolder).apply {
            if (items[position] is DiscoNewsletterItem) {
                onBind(items[position] as DiscoNewsletterItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsletterHolder(activity, parent, newsletterSendListener)
    }

    class NewsletterHolder(
        val context: Context, parent: ViewGroup,
        private val newsletterSendListener: ((email: String, id: String, title: String) -> Unit)?
    ) : BaseViewBindingRecyclerViewHolder<DiscoNewsletterItem, ItemNewsletterBinding>(ItemNewsletterBinding.inflate(parent.context.inflater(), parent, false)) {

        /**
         * The watcher is added once per holder, so it stays in place across rebinds. It also fires
         * when the text is changed in code, not just when the user types.
         */
        init {
            binding.inlInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    binding.inlEmailValidationErrorTextView.beGone()
                    binding.inlSendButton.isHovered =false
                    binding.inlInputEditText.setBackgroundResource(R.drawable.drawable_newsletter_input_bg)
                }
            })
        }

        /**
         * The click listener captures this item, so each rebind swaps in the current one. It sends
         * the item's email field, not the text in the input.
         */
        private fun handleSendButton(item: DiscoNewsletterItem) {
            if (item.isUserLoggedIn) {
                binding.inlSendButton.setText(R.string.Subscribe)
            } else {
                binding.inlSendButton.setText(R.string.NewsletterSubscribe)
            }
            binding.inlSendButton.setOnClickListener {
                val email = item.email
                newsletterSendListener?.invoke(email ?: "", item.id, item.title)
            }
        }

        /**
         * iconRes is set as the container background, while icon fills the image view.
         */
        private fun setResultVisibility(item: DiscoNewsletterItem, icon: Drawable?, @DrawableRes iconRes: Int, @ColorInt textColor: Int) {
            binding.inlResponseResultContainer.beVisible()
            binding.inlResponseResultIconImageView.setImageDrawable(icon)
            binding.inlResponseResultContainer.setBackgroundResource(iconRes)
            binding.inlResponseResultTextView.setText(item.responseText)
            binding.inlResponseResultTextView.setTextColor(textColor)
        }

        /**
         * NONE and any other value keep the result container hidden, as onBind left it. SUCCESS
         * swaps in the response texts and hides the send button and terms text, without showing
         * the container.
         */
        private fun setStatus(item: DiscoNewsletterItem) {
            when (item.newsletterStatus) {
                NewsletterRequestStatus.NONE -> {
                    binding.inlResponseResultContainer.beGone()
                }
                NewsletterRequestStatus.ERROR -> {
                    setResultVisibility(item, ContextCompat.getDrawable(itemView.context, R.drawable.ic_newsletter_error), R.drawable.drawable_newsletter_error_bg, ContextCompat.getColor(itemView.context, R.color.newsletter_error_color))
                }
                NewsletterRequestStatus.SUCCESS -> {
                    binding.inlDescriptionTextView.setText(item.responseText)
                    binding.inlTitleTextView.setText(item.responseTitle)
                    binding.inlSendButton.beGone()
                    binding.inlAcceptTermsTextView.beGone()
                }
                else -> {}
            }
        }

        /**
         * Holders are recycled, so every view is reset before the status is applied. For example,
         * a holder that last showed SUCCESS with its button hidden gets the button back for a NONE
         * item. A null item binds nothing beyond super.
         */
        override fun onBind(item: DiscoNewsletterItem?) {
            super.onBind(item)
            item?.let {
                itemView.setTag(R.id.viewType, it)
                binding.inlLogoImageView.loadSvg(item.imageUrl)
                binding.inlTitleTextView.text = item.title
                binding.inlDescriptionTextView.text = item.description
                binding.inlSendButton.isHovered =false
                binding.inlSendButton.beVisible()
                binding.inlAcceptTermsTextView.beVisibleIf(!item.isUserLoggedIn)

                binding.inlResponseResultContainer.beGone()
                handleSendButton(it)
                setStatus(it)
            }
        }
    }


}
