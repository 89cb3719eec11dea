/*
 * Gson-mapped data classes for a menus payload. An envelope with optional type, version and date
 * wraps a Content holding a list of menus. Each menu has an id, a type and a tree of items.
 */
package ch.valneza.disco.model.data

import com.google.gson.annotations.SerializedName

data class MenusResponse(
    val type: String? = null,
    val version: Int? = null,
    val date: String? = null,
    val content: Content
) {
    data class Content(
        val menus: List<Menu>
    ) {
        /**
         * The JSON key "nodes" is read into menuItems. It is nullable, so callers must handle a
         * menu with no item list.
         */
        data class Menu(
            @SerializedName("id") val id: Int,
            @SerializedName("type") val type: String,
            @SerializedName("nodes") val menuItems: List<MenuItem>?
        ) {
            /**
             * Items nest recursively through children, so a menu forms a tree of any depth. Every
             * field is nullable. availableFor has no SerializedName, so it is matched by its field
             * name, and it stays mutable after parsing.
             */
            data class MenuItem(
                    @SerializedName("type") val type: String?,
                    @SerializedName("name") val name: String?,
                    @SerializedName("categoryId") val categoryId: String?,
                    @SerializedName("fullUrlPath") val fullUrlPath: String?,
                    @SerializedName("highlighted") val highlighted: Boolean?,
                    @SerializedName("children") val children: List<MenuItem>?,
                    @SerializedName("metadataID") val metadataID: String?,
                    @SerializedName("contentLink") val contentLink: String?,
                    @SerializedName("clientPagePath") val clientPagePath: String?,
                    @SerializedName("newWindow") val newWindow: Boolean?,
                    var availableFor:LinkedHashMap<String,Boolean>?

            )
        }
    }
}
