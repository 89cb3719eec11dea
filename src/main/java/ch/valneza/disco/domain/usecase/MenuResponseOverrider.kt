/*
 * Rewrites a menus response so that menu items whose name matches an override item, parsed from a
 * remote-config string, take that override's fields. The override list is parsed once on the IO
 * dispatcher and then cached. An empty result leaves the response unchanged; otherwise each menu's
 * item tree is rebuilt from copies.
 */
package ch.valneza.disco.domain.usecase

import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class MenuResponseOverrider @Inject constructor(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val objectToStringConverter: ObjectToStringConverter
) {

    /**
     * Null only until the first overrideMenuItems call. Loading never leaves it null, so an empty
     * result is cached too and the config is not read again.
     */
    private var fakeMenuItems: List<MenusResponse.Content.Menu.MenuItem>? = null


    /**
     * Children are processed before their parent, so nested items are matched as well. The first
     * override with the same name wins, replacing type, URLs, metadataID, contentLink and
     * newWindow while other fields such as name are kept. A null list yields null.
     */
    private fun checkMenuItems(originalList: List<MenusResponse.Content.Menu.MenuItem>?): List<MenusResponse.Content.Menu.MenuItem>? {
        return originalList?.map { originalItem ->
            val modifiedChildren = checkMenuItems(originalItem.children)

            val fakeItem = fakeMenuItems?.find { fakeItem ->
                originalItem.name == fakeItem.name
            }

            if (fakeItem != null) {
                originalItem.copy(
                    type = fakeItem.type,
                    fullUrlPath = fakeItem.fullUrlPath,
                    children = modifiedChildren,
                    metadataID = fakeItem.metadataID,
                    contentLink = fakeItem.contentLink,
                    newWindow = fakeItem.newWindow
                )
            } else {
                originalItem.copy(
                    children = modifiedChildren
                )
            }
        }
    }

    private fun loadFakeMenuItems():List<MenusResponse.Content.Menu.MenuItem> {
        return objectToStringConverter
            .fromString(
                firebaseConfigValuesProvider.feedURLOverride,
                object : TypeToken<List<MenusResponse.Content.Menu.MenuItem?>?>() {}.type
            )
            ?: emptyList()
    }

    suspend fun overrideMenuItems(menusResponse: MenusResponse): MenusResponse {
        if(fakeMenuItems == null) {
            withContext(Dispatchers.IO) {
                fakeMenuItems = loadFakeMenuItems()
            }
        }

        if(fakeMenuItems.isNullOrEmpty()) return menusResponse

        Timber.d("Menu loaded $fakeMenuItems")
        val newMenuItems = menusResponse.content.menus.map { menu ->
            menu.copy(
                menuItems = checkMenuItems(menu.menuItems)
            )
        }

        val newContent = menusResponse.content.copy(
            menus = newMenuItems
        )

        return menusResponse.copy(
            content = newContent
        )
    }
}
