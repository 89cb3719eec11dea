/*
 * Middle layer of the menus payload, holding an optional list of menu items that is null by
 * default.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusContent(
        var menus: List<MenusItem>? = null
) : Serializable
