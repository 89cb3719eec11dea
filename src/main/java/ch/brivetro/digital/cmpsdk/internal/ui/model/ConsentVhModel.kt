package ch.brivetro.digital.cmpsdk.internal.ui.model

import androidx.annotation.StringRes
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem

/**
 * One row of a consent list: the item it shows, its texts and, when the user can choose, its toggle.
 */
class ConsentVhModel(
    val title: String,
    val subtitle: String?,
    val toggleModel: ToggleModel? = null,
    val haveQuestionMark: Boolean = false,
    val data: ConsentItem? = null
)

/**
 * The toggle of a row: the buttons' texts (as resources or as text) and the index of the selected one.
 */
class ToggleModel(
    var toggleState: Int,
    @StringRes val buttonsTextResIds: List<Int>? = null,
    val buttonsText: List<String>? = null
)

/**
 * What the vendor dialog shows.
 */
class VendorInfoModel(
    val title: String,
    val message: String,
    val policyUrl: String?
)
