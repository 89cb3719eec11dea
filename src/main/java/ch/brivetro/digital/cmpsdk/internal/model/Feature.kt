/*
 * Keep-annotated consent item with an id, a name and two descriptions.
 */
package ch.brivetro.digital.cmpsdk.internal.model

import androidx.annotation.Keep

@Keep
class Feature(
    id: Int,
    override val name: String?,
    override val description: String?,
    override val descriptionLegal: String?
) : ConsentItem(id), PurposeOrFeature
