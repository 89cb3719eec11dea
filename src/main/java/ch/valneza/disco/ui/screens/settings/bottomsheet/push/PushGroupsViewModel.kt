/*
 * Builds the push-settings list and sends the user's toggles back to the push API. Construction
 * publishes a loading state and then fetches the groups. The first fetched group, filtered by
 * mapGroups, is published after a title and a subtitle. pushGroupClicked replaces the clicked
 * entry with a copy whose enabled state is flipped and marks the list as changed. onPause sends
 * the enabled entries' labels only when that flag is set.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PushGroupsViewModel @Inject constructor(
    private val pushApi: UnityPushApi,
    private val discoPreferences: DiscoPreferences,
    private val appDispatchers: AppDispatchers
) {

    /**
     * Any click sets this flag and nothing here clears it, so after the first toggle every later
     * pause saves again.
     */
    private var pushGroupsChanged = false
    private val _items = MutableLiveData<Resource<List<PushPromptItem>?>>()
    val items: LiveData<Resource<List<PushPromptItem>?>>
        get() = _items

    init {
        _items.value = Resource.loading(null)
        getPushGroups()
    }

    private fun getPushGroups() {
        // If not yet subscribed, an empty subscription set is registered first. The request then
        // runs from its callback, after a 500 ms pause on the io dispatcher.
        if (!pushApi.isAlreadySubscribed()) {
            pushApi.setSubscriptions(listOf()) {
                CoroutineScope(appDispatchers.io).launch {
                    // Short pause before requesting the subscriptions.
                    delay(500)
                    requestSubscriptions()
                }
            }
        } else {
            requestSubscriptions()
        }
    }

    private fun mapGroups(itemsToMap: List<List<PushGroupItemSub>>): MutableList<MutableList<PushItem>> {
        val items = mutableListOf<MutableList<PushItem>>()
        itemsToMap.forEachIndexed { _, mapShow ->
            items.add(mutableListOf())
            // A non-null priority on any entry in the group switches to a filter that keeps only
            // entries with priority true. For example, priorities [true, null, false] keep only
            // the first entry, while [null, null] keep both.
            val showsWithPriority = mapShow.any { it.priority != null }
            mapShow.forEach {
                if (!showsWithPriority || it.priority == true) {
                    items.last().add(
                        PushItem(
                            it.label, it.name, it.info, it.description, it.isSubscribed
                        )
                    )
                }
            }
        }
        return items
    }

    internal fun requestSubscriptions() {
        pushApi.requestAllSubscriptionsGroups { subscriptions ->
            val items = mutableListOf<PushPromptItem>()
            items.add(TitleItem(R.string.PushSettingsTitle))
            items.add(SubtitleItem(R.string.PushSettingsSubtitle))
            val mapped = mapGroups(subscriptions)
            // Only the first mapped group is shown; with no groups, the list holds just the title
            // and subtitle.
            mapped.firstOrNull()?.let {
                items.addAll(it)
            }
            _items.value = Resource.success(items)
        }
    }

    private fun savePushGroups() {
        if (!pushGroupsChanged)
            return
        // This runs only after a change and stamps the update time before sending the labels. A
        // missing list sends an empty one.
        discoPreferences.lastPushUpdateTime = System.currentTimeMillis()
        val list =
            items.value?.data?.filterIsInstance<PushItem>()?.filter { it.isEnabled }?.map { it.label }
        pushApi.setSubscriptions(list.orEmpty())
    }

    fun onPause() = savePushGroups()

    fun pushGroupClicked(group: PushItem) {
        pushGroupsChanged = true
        val list = this.items.value?.data?.map {
            // Entries are matched by content rather than identity, and the copy gets the inverse
            // of the clicked item's isEnabled. A null list publishes an empty success.
            if (it is PushItem && it.areContentTheSame(group))
                PushItem(it.title, it.label, it.info, it.description, !group.isEnabled)
            else it
        }?.toMutableList() ?: mutableListOf()
        _items.value = Resource.success(list)
    }
}
