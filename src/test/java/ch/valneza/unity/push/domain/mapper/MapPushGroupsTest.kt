package ch.valneza.unity.push.domain.mapper

import ch.valneza.unity.push.model.PushGroupItem
import org.junit.Assert.assertEquals
import org.junit.Test

class MapPushGroupsTest {
    @Test
    fun onlyPushGroupsInTheServerListAreSubscribed() {
        val groups = listOf(
            PushGroupItem(type = "PushGroup", name = "news"),
            PushGroupItem(type = "separator", name = "news"),
            PushGroupItem(type = "pushgroup", name = "sport")
        )
        val mapped = MapPushGroups.mapSubscriptions(groups, listOf("news"))
        assertEquals(listOf(true, false, false), mapped.map { it.isSubscribed })
    }
}
