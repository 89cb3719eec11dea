/*
 * Exposes a DiffUtil callback for prompt lists that hands both checks to the old item's own
 * methods. The JVM class name is pinned to PushItemKt.
 */
@file:JvmName("PushItemKt")

package ch.valneza.disco.ui.screens.push.model

import androidx.recyclerview.widget.DiffUtil

val diffCallback = object : DiffUtil.ItemCallback<PushPromptItem>() {
    override fun areItemsTheSame(oldItem: PushPromptItem, newItem: PushPromptItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: PushPromptItem, newItem: PushPromptItem): Boolean =
        oldItem.areContentTheSame(newItem)
}
