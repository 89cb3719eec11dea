/*
 * Supplies the fixed list of placement IDs offered on the placement screen, marking as current the
 * one whose ID string equals the value stored in the preferences.
 */
package ch.valneza.unity.settings.ui.melsadex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CheckboxItem
import javax.inject.Inject

class MelsadexPlacementIdViewModel @Inject constructor(
    var preferenceUtils: UnityPreferenceUtils
) {
    /**
     * The list and each current flag are computed once, when the view model is built, so a later
     * change to the stored ID is not reflected until a new instance is created. If the stored
     * value matches none of the five IDs, no row is checked.
     */
    var melsadexPlacementIDs: LiveData<List<CheckboxItem>> = MutableLiveData<List<CheckboxItem>>(
        listOf(
            CheckboxItem(
                id = 84242,
                name = "84242 - Landscape creatives only",
                current = preferenceUtils.melsadexPlacementId == "84242"
            ),
            CheckboxItem(
                id = 127546,
                name = "127546 - Vertical creatives only",
                current = preferenceUtils.melsadexPlacementId == "127546"
            ),
            CheckboxItem(
                id = 127547,
                name = "127547 - Square creatives only",
                current = preferenceUtils.melsadexPlacementId == "127547"
            ),
            CheckboxItem(
                id = 128779,
                name = "128779 - Carousel creatives only",
                current = preferenceUtils.melsadexPlacementId == "128779"
            ),
            CheckboxItem(
                id = 128780,
                name = "128780 - Multiple creative size & formats",
                current = preferenceUtils.melsadexPlacementId == "128780"
            )
        )
    )
}
