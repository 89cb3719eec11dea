/*
 * Shows a RecyclerView row for a NetworkState: a progress bar while loading, a retry button on
 * error and any message text, with retry taps forwarded to the callback passed in.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNetworkStateBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.inflater

class NetworkStateItemViewHolder(parent: ViewGroup, private val retryCallback: () -> Unit) :
    BaseViewBindingRecyclerViewHolder<NetworkState, ItemNetworkStateBinding>(
        ItemNetworkStateBinding.inflate(
            parent.context.inflater(), parent, false
        )
    ) {

    companion object {

        fun create(
            parent: ViewGroup, retryCallback: () -> Unit
        ): NetworkStateItemViewHolder {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_network_state, parent, false)
            return NetworkStateItemViewHolder(parent, retryCallback)
        }

        /**
         * Maps a condition to View.VISIBLE or View.GONE, so hidden views take up no space in the
         * row.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }

    init {
        // The listener is attached once per holder rather than in bindTo, so rebinding never
        // stacks listeners.
        binding.insRetryButton.setOnClickListener {
            retryCallback.invoke()
        }
    }

    /**
     * A null state hides all three views and clears the text. LOADING with no msg shows only the
     * progress bar, and ERROR with a msg shows the retry button and the message.
     */
    fun bindTo(networkState: NetworkState?) {
        binding.insProgressBar.visibility =
            toVisibility(networkState?.status == Status.LOADING)
        binding.insRetryButton.visibility = toVisibility(networkState?.status == Status.ERROR)
        binding.insErrorMsg.visibility = toVisibility(networkState?.msg != null)
        binding.insErrorMsg.text = networkState?.msg
    }
}
