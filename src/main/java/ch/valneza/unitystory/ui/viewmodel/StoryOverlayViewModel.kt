/*
 * Holds the header state of a story overlay and hands connectivity handling to the injected
 * ConnectivityListenerDelegate through Kotlin interface delegation. A story counts as a detail
 * view exactly when setStoryDetail has set a non-empty header text.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.graphics.Rect
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

class StoryOverlayViewModel @Inject constructor(private val connectivityListenerDelegate: ConnectivityListenerDelegate) :
    ViewModel(), ConnectivityListenerDelegate by (connectivityListenerDelegate) {
    val headerText = MutableLiveData<String>()
    val subHeaderText = MutableLiveData<String>()
    var storyId: String? = null
    var articleRect = Rect()
    var headerPos = 0
    var tabHeight = 0
    var communityStatus: LiveData<StoryCommunityStatus>? = null

    fun isStoryDetail(): Boolean {
        return !TextUtils.isEmpty(headerText.value)
    }

    /**
     * Sets the LiveData values directly, so it must be called on the main thread; a null or empty
     * text makes isStoryDetail return false.
     */
    fun setStoryDetail(id : String?, text: String?, subTitle: String?) {
        this.storyId = id
        this.headerText.value = text
        this.subHeaderText.value = subTitle
    }
}
