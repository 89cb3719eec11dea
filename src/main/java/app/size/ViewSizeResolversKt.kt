/*
 * Top-level factories forwarding to ViewSizeResolver.create, with or without subtractPadding,
 * exposed to Java as overloads named create.
 */
package app.size

import android.view.View
import tv.melsadex.coil.size.ViewSizeResolver

@JvmName("create")
public fun <T : View> ViewSizeResolver(view: T): ViewSizeResolver<T> {
    return ViewSizeResolver.create(view)
}

@JvmName("create")
public fun <T : View> ViewSizeResolver(view: T, subtractPadding: Boolean): ViewSizeResolver<T> {
    return ViewSizeResolver.create(view, subtractPadding)
}
