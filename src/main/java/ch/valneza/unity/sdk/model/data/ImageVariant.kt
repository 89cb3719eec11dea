/*
 * Serializable variant holding source, zero-default width and height, focus point.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

class ImageVariant : Serializable {
    var src: String? = null
    var height : Int = 0
    var width : Int = 0
    var focusPoint: ArticleContent.FocusPoint? = null
}
