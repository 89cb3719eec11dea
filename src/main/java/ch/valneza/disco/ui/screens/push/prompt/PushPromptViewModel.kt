/*
 * Runs a push-notification prompt dialog in steps: on resume it picks a screen (an intro asking to
 * enable notifications, a register screen, or the topic list), the single action button acts
 * according to the current step, and confirming sends the chosen topics to the push API. Every
 * screen is published as a PushItemModel through pushPromptModel, and most methods read the
 * current model from pushPromptDialogModel.value and publish a rebuilt one. One-shot events ask
 * the view to request the runtime permission on API 33+ or to open system settings. onButtonClick
 * does nothing until onResume has set a model.
 */
package ch.valneza.disco.ui.screens.push.prompt

import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.disco.ui.screens.push.model.PushDoneItem
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushItemModel
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.PushPromptStep
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import javax.inject.Inject

class PushPromptViewModel @Inject constructor(
    private val app: Application,
    private val pushApi: UnityPushApi,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val discoPreferences: DiscoPreferences,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : AndroidViewModel(app) {

    companion object {
        const val PUSH_ALERT_DIALOG_CONFIG = "showAlertConfig_PushNotifications"
    }

    private var isNotificationStatusChanged = false
    /**
     * Set when the runtime permission is requested on API 33+, so that the next onResume with
     * notifications enabled loads the topics at once; it is then cleared so this happens only
     * once.
     */
    private var pushPermissionRequested = false
    /**
     * Filled with the mapped groups from the last load, but getPushGroupsListModel only ever reads
     * index 0.
     */
    private val pushGroupsList = ArrayList<List<PushItem>>()
    private val pushPromptDialogModel = MutableLiveData<PushItemModel>()
    private val _openSettingsIntent = OneShotMutableLiveData<Intent>()
    private val _askPushPermission = OneShotMutableLiveData<Unit>()
    /**
     * Only key 0 is written, holding one comma-separated string of selected groups; subscribe
     * splits it on commas into topics.
     */
    private var subscriptions = SparseArray<String>()
    /**
     * Set on every onResume; the value "board_notifications_update" swaps in the board-update
     * texts and drops the action buttons from the topic list.
     */
    private var currentDialogType = ""

    val askPushPermission: LiveData<Unit>
        get() = _askPushPermission

    val openSettingsIntent: LiveData<Intent>
        get() = _openSettingsIntent

    val pushPromptModel: LiveData<PushItemModel>
        get() = pushPromptDialogModel

    /**
     * Acts on the current model's step: INTRO asks for notifications, REGISTERED loads the topics,
     * PUSH_GROUP stores the selection and subscribes, and any other step is ignored.
     */
    fun onButtonClick() {
        pushPromptDialogModel.value?.let {
            when (it.currentStep) {
                PushPromptStep.INTRO -> activatePushesClicked()
                PushPromptStep.REGISTERED -> requestSubscriptions()
                PushPromptStep.PUSH_GROUP -> {
                    // Must run before choosePushGroupsClicked, because subscribe only reads the
                    // subscriptions array.
                    addToSubscriptions(it)
                    choosePushGroupsClicked()
                }
                else -> return
            }
        }
    }

    fun onDestroy() {
        // mapGroups reads this flag, so once it is set, default items are no longer pre-enabled if
        // some group already has a subscription.
        discoPreferences.isPushSettingsWasOpened = true
    }

    /**
     * Toggles the item that areContentTheSame matches and publishes a new model with the same
     * groups and step. The tracked value is the clicked item's state as passed in, before the
     * toggle.
     */
    fun onPushItemClicked(pushItem: PushItem) {
        pushPromptDialogModel.value?.let {
            val copy = it.promptItems.map { promptItem ->
                if (promptItem is PushItem && promptItem.areContentTheSame(pushItem)) {
                    promptItem.copy(isEnabled = !pushItem.isEnabled)
                } else {
                    promptItem
                }
            }
            pushPromptDialogModel.value = PushItemModel(copy, it.pushGroups, it.currentStep)
            firebaseEventsTracker.trackPushSettings(pushItem.isEnabled, pushItem.title)
        }
    }

    /**
     * With the direct flag, shows the topic header with Confirm/Cancel and then loads the groups.
     * Otherwise: notifications off shows the intro; notifications on with no model yet, or the
     * intro still shown on API below 33 (the user is back from settings), shows the register
     * screen; on API 33+ after a permission request, loads the topics. In any other case the
     * current model is kept.
     */
    fun onResume(dialogType: String, isDirectPushGroupStep: Boolean) {
        currentDialogType = dialogType
        if (isDirectPushGroupStep) {
            pushPromptDialogModel.value = PushItemModel(
                listOf(
                    IconItem(R.drawable.ic_push_choose),
                    TitleItem(R.string.NotificationPromptChooseTopicTitle_NewLine),
                    SubtitleItem(R.string.NotificationPromptChooseTopicSubtitle_NewLine),
                    ActionButtonsItem(R.string.Confirm, R.string.Cancel, false, cancelButtonVisible = true)
                ), currentStep = PushPromptStep.PUSH_GROUP
            )
            // The placeholder is published first so that updateProgressState finds its buttons to
            // disable during the load.
            requestSubscriptions()
        } else {
            if (!areNotificationsEnabled()) {
                pushPromptDialogModel.value = PushItemModel(
                    listOf(
                        IconItem(R.drawable.ic_push_notification),
                        TitleItem(R.string.NotificationPromptSubscribeNowTitle),
                        SubtitleItem(R.string.NotificationPromptSubscribeNowText),
                        ActionButtonsItem(R.string.NotificationPromptActivateButton, R.string.NotificationPromptLater, false)
                    ), currentStep = PushPromptStep.INTRO
                )
                isNotificationStatusChanged = true
            } else if (pushPromptDialogModel.value == null || pushPromptDialogModel.value?.currentStep == PushPromptStep.INTRO && Build.VERSION.SDK_INT < 33) {
                pushPromptDialogModel.value = getRegisterScreenBaseOnDialogType(dialogType)
                isNotificationStatusChanged = false
            } else if (Build.VERSION.SDK_INT >= 33 && areNotificationsEnabled() && pushPermissionRequested) {
                pushPermissionRequested = false
                requestSubscriptions()
            }
        }
    }

    /**
     * On API 33+ the view asks for the runtime permission and onResume continues the flow; below
     * that the user is sent to the notification settings from the push API.
     */
    private fun activatePushesClicked() {
        if (Build.VERSION.SDK_INT >= 33) {
            pushPermissionRequested = true
            _askPushPermission.postValue(Unit)
        } else {
            _openSettingsIntent.postValue(pushApi.provideSettingsIntent())
        }
    }

    private fun addToSubscriptions(pushItemModel: PushItemModel) {
        // pushGroups takes the PushItems from the shown items, so the user's toggles count. With
        // nothing selected, key 0 is left as it was.
        pushItemModel.pushGroups = pushItemModel.promptItems.filterIsInstance<PushItem>()
        if (pushItemModel.getSelectedGroups().isNotEmpty()) {
            subscriptions.put(0, pushItemModel.getSelectedGroups())
        }
    }

    private fun areNotificationsEnabled(): Boolean = pushApi.areNotificationsEnabled()

    /**
     * getPushGroupsListModel sets the step to EXIT on the current model itself, so the check below
     * passes whenever a model exists. On success an empty EXIT model is shown. On failure the same
     * object is set back to PUSH_GROUP and published again.
     */
    private fun choosePushGroupsClicked() {
        updateProgressState(isProgress = true)
        val pushGroupsListModel = getPushGroupsListModel(PushPromptStep.EXIT)
        if (pushGroupsListModel?.currentStep == PushPromptStep.EXIT) {
            subscribe {
                if (it) {
                    pushPromptDialogModel.value = PushItemModel(emptyList(), currentStep = PushPromptStep.EXIT)
                } else {
                    pushGroupsListModel.currentStep = PushPromptStep.PUSH_GROUP
                    pushPromptDialogModel.value = pushGroupsListModel
                }
            }
        }
    }

    /**
     * Uses apply on the live model, so it changes the shown object in place rather than a copy. It
     * returns null when no model is set.
     */
    private fun getPushGroupsListModel(pushPromptStep: PushPromptStep): PushItemModel? = pushPromptDialogModel.value?.apply {
        currentStep = pushPromptStep
        pushGroupsList.getOrNull(0)?.let {
            pushGroups = it
        }
    }

    /**
     * Both variants use the REGISTERED step, so their button leads to requestSubscriptions.
     */
    private fun getRegisterScreenBaseOnDialogType(dialogType: String): PushItemModel {
        return if (dialogType == "board_notifications_update") {
            PushItemModel(
                listOf(
                    IconItem(R.drawable.ic_push_notification),
                    TitleItem(R.string.NotificationBoardUpdateTitle),
                    SubtitleItem(R.string.NotificationBoardUpdateText),
                    ActionButtonsItem(R.string.NotificationBoardUpdateActionButton, R.string.NotificationBoardUpdateAlternativeButton, false)
                ), currentStep = PushPromptStep.REGISTERED
            )
        } else {
            PushItemModel(
                listOf(
                    IconItem(R.drawable.ic_push_notification),
                    TitleItem(R.string.NotificationPromptChooseTopicTitle),
                    SubtitleItem(R.string.NotificationPromptChooseTopicText),
                    ActionButtonsItem(R.string.NotificationPromptActivateButton, R.string.NotificationPromptLater, false)
                ), currentStep = PushPromptStep.REGISTERED
            )
        }
    }

    /**
     * Per group, if any item has a non-null priority, only items with priority == true are kept.
     * An item starts enabled if it is subscribed, or if it is a default and either no item in any
     * group is subscribed or the settings were never opened. Example: an unsubscribed default item
     * while another group has a subscription is enabled only if isPushSettingsWasOpened is false.
     */
    private fun mapGroups(itemsToMap: List<List<PushGroupItemSub>>): List<List<PushItem>> {
        val result = mutableListOf<MutableList<PushItem>>()
        val allItems = mutableListOf<PushGroupItemSub>()
        itemsToMap.forEach {
            allItems.addAll(it)
        }
        val isAnyGroupSubscribed = allItems.filter {
            it.isSubscribed
        }.isNotEmpty()

        itemsToMap.forEach { subs ->
            val list = mutableListOf<PushItem>()
            result.add(list)
            // When any item of a group carries a priority, only prioritized items are shown
            val hasPriority = subs.any {
                it.priority != null
            }
            subs.forEach {
                if (!hasPriority || it.priority == true) {
                    list.add(
                        PushItem(
                            title = it.label,
                            label = it.name,
                            info = it.info,
                            description = it.description,
                            isEnabled = it.isSubscribed ||
                                    (it.default && (!isAnyGroupSubscribed || !discoPreferences.isPushSettingsWasOpened))
                        )
                    )
                }
            }
        }
        return result
    }

    /**
     * Shows progress and clears the earlier selection. The board-update dialog records the time
     * here. The asynchronous result turns off progress, rebuilds pushGroupsList and shows the
     * PUSH_GROUP screen.
     */
    private fun requestSubscriptions() {
        updateProgressState(isProgress = true)
        subscriptions.clear()

        if (currentDialogType == "board_notifications_update") {
            discoPreferences.lastPushUpdateTime = System.currentTimeMillis()
        }

        pushApi.requestAllSubscriptionsGroups { pushGroups ->
            updateProgressState(false)
            pushGroupsList.clear()
            pushGroupsList.addAll(mapGroups(pushGroups))
            setChoosePushGroupsStep(getPushGroupsListModel(PushPromptStep.PUSH_GROUP))
        }
    }

    /**
     * Builds a fresh list: a header chosen by dialog type, then the push items. Confirm/Cancel are
     * added only outside the board-update dialog, so updateProgressState has no buttons to change
     * on that variant.
     */
    private fun setChoosePushGroupsStep(pushItemModel: PushItemModel?) {
        if (pushItemModel == null) {
            return
        }
        val items: MutableList<PushPromptItem> = if (currentDialogType == "board_notifications_update") {
            mutableListOf(
                PushDoneItem(),
                TitleItem(R.string.NotificationBoardUpdateGroupsTitle),
                SubtitleItem(R.string.NotificationBoardUpdateGroupsDesc)
            )
        } else {
            mutableListOf(
                IconItem(R.drawable.ic_push_choose),
                TitleItem(R.string.NotificationPromptChooseTopicTitle_NewLine),
                SubtitleItem(R.string.NotificationPromptChooseTopicSubtitle_NewLine)
            )
        }
        items.addAll(pushItemModel.pushGroups.orEmpty())
        if (currentDialogType != "board_notifications_update") {
            items.add(
                ActionButtonsItem(
                    R.string.Confirm,
                    R.string.Cancel,
                    false,
                    cancelButtonVisible = true
                )
            )
        }
        pushPromptDialogModel.value = PushItemModel(items, currentStep = pushItemModel.currentStep)
    }

    /**
     * Each stored string is split on commas, so "a,b" gives the topics "a" and "b". The update
     * time is recorded before the call, whatever its outcome.
     */
    private fun subscribe(function: (Boolean) -> Unit) {
        val topics = ArrayList<String>()
        for (i in 0 until subscriptions.size()) {
            val key: Int = subscriptions.keyAt(i)
            val topicsByGroup = subscriptions.get(key)
            topics.addAll(topicsByGroup.split(","))
        }

        discoPreferences.lastPushUpdateTime = System.currentTimeMillis()

        pushApi.setSubscriptions(topics) {
            if (it) {
                updateProgressState(false)
                function.invoke(true)
            } else {
                // On failure the callback first publishes the list model again, whose buttons
                // still show progress; updateProgressState then clears them on that model. On
                // success, progress is hidden before the EXIT model replaces the list.
                function.invoke(false)
                updateProgressState(false)
            }
        }
    }

    /**
     * Does nothing without a model. Each ActionButtonsItem is copied with progress shown and the
     * buttons disabled while busy, or the reverse. Other items are reused, and the new model keeps
     * the same groups and step.
     */
    private fun updateProgressState(isProgress: Boolean) {
        val pushItemModel = pushPromptDialogModel.value ?: return
        val copy = pushItemModel.promptItems.map {
            when (it) {
                is ActionButtonsItem -> return@map it.copy(isProgressVisible = isProgress, isEnabled = !isProgress)
                else -> return@map it
            }
        }
        pushPromptDialogModel.value = PushItemModel(copy, pushItemModel.pushGroups, pushItemModel.currentStep)
    }

}
