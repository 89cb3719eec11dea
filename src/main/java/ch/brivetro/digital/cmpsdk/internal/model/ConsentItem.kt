package ch.brivetro.digital.cmpsdk.internal.model

import androidx.annotation.Keep

/**
 * Something of the vendor list a user can consent to, known by its id.
 */
@Keep
open class ConsentItem(val id: Int)

/**
 * The texts of a purpose or a feature.
 */
interface PurposeOrFeature {
    val name: String?
    val description: String?
    val descriptionLegal: String?
}
