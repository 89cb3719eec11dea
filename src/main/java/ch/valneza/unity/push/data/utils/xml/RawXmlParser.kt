/*
 * Parses an XML string whose container root holds pushgroup elements and returns their texts.
 * Empty input or any parse error yields an empty list.
 */
package ch.valneza.unity.push.data.utils.xml

import android.sax.RootElement
import android.util.Xml
import javax.inject.Inject

class RawXmlParser @Inject constructor() {

    fun processSubscribedGroups(data: String): List<String> {
        if (data.isEmpty()) return emptyList()
        return try {
            val subscribedGroups = arrayListOf<String>()
            val root = RootElement("container")
            PushSubscriptionHandler().parsePushGroups(subscribedGroups, root)
            Xml.parse(data, root.contentHandler)
            subscribedGroups
        } catch (e: Exception) {
            emptyList()
        }
    }

}
