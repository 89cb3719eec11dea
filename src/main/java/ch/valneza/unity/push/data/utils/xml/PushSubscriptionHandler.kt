/*
 * Gathers the text of each non-empty pushgroup element under the given root into a caller-supplied
 * list while SAX parsing runs.
 */
package ch.valneza.unity.push.data.utils.xml

import android.sax.EndTextElementListener
import android.sax.RootElement
import android.text.TextUtils

internal class PushSubscriptionHandler {
    private val mItemTypeListener = EndTextElementListener { body: String? ->
        if (!TextUtils.isEmpty(body)) {
            pushSub.add(body!!)
        }
    }
    private lateinit var pushSub: ArrayList<String>

    /**
     * Must be called before parsing starts, because the listener writes into the list stored here.
     */
    fun parsePushGroups(pushSub: ArrayList<String>, root: RootElement) {
        this.pushSub = pushSub
        root.getChild("pushgroup").setEndTextElementListener(mItemTypeListener)
    }
}
