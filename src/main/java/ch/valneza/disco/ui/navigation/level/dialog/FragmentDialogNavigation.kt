/*
 * Shows dialog fragments on the injected FragmentManager, and each one triggers haptic feedback on
 * the activity first. Three of the dialogs get Dagger injection before being shown, which casts
 * the activity to BaseActivity, so those calls throw ClassCastException under any other host. Each
 * dialog is shown under a fixed tag.
 */
package ch.valneza.disco.ui.navigation.level.dialog

import android.app.Activity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment
import ch.valneza.unitystory.misc.extensions.performHapticFeedback
import javax.inject.Inject

class FragmentDialogNavigation @Inject constructor(
  val fragmentManager: FragmentManager,
  val activity: Activity
) {

  /**
   * The nullable flag defaults to false and is passed to the factory unchanged.
   */
  fun openPushPromptDialog(dialogType: String, campaign: String?, isShouldOpenPushGroups: Boolean? = false) {
    activity.performHapticFeedback(true)
    PushPromptFragment.getInstance(dialogType, campaign, isShouldOpenPushGroups)
      .show(fragmentManager, "PushDialogFragment")
  }

  fun openGPSPermissionPromptDialog(eventKey: String?) {
    activity.performHapticFeedback(true)
    LocationPromptDialogFragment.getInstance(eventKey)
      .apply {
        // Injection runs inside apply, before show, so dependencies are set before the fragment is
        // attached; the qualified this is needed because a plain this here is the fragment.
        DaggerUtils.injectIntoBaseNewFragmentInstance(this@FragmentDialogNavigation.activity as BaseActivity, this)
      }
      .show(fragmentManager, "LocationPromptDialogFragment")
  }

  fun openAppReviewPromptFragment() {
    activity.performHapticFeedback(true)
    AppReviewPromptDialogFragment()
      .apply {
        DaggerUtils.injectIntoBaseNewFragmentInstance(this@FragmentDialogNavigation.activity as BaseActivity, this)
      }
      .show(fragmentManager, "AppReviewPromptDialogFragment")
  }

  fun openGenericBoard(eventKey: String?, displayGenericBoard: FirebaseConfigMessage) {
    activity.performHapticFeedback(true)
    // The factory takes the message first and the event key second, the reverse of this method's
    // parameter order.
    GenericNotificationBoardDialogFragment.getInstance(displayGenericBoard, eventKey).apply {
      DaggerUtils.injectIntoBaseNewFragmentInstance(this@FragmentDialogNavigation.activity as BaseActivity, this)
    }
      .show(fragmentManager, "GenericNotificationBoardDialogFragment")
  }

  fun openBottomSettingsFragment(tag: String) {
    // Currently does nothing.
  }
}
