package android.content.res

import androidx.annotation.StyleableRes

/**
 * Intercepts all the [getText] calls to load the text as a string from the resources
 */
class RestringTypedArray(resources: Resources) : TypedArray(resources) {

    override fun getText(index: Int): CharSequence {
        // Falls back to the stored text when the attribute holds no resource id, that is when
        // getResourceId returns 0.
        return getStringFromResources(index) ?: super.getText(index)
    }

}

fun TypedArray.getStringFromResources(@StyleableRes styleabResId: Int): String? {
    return getResourceId(styleabResId, 0)
        .takeIf { it != 0 }
        ?.let { resources.getString(it) }
}
