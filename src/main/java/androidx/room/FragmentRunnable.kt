/*
 * Defers one of five calls behind a Runnable. run() tests the stored kind against 0, 1, 2 and 3 in
 * turn and casts the target to the receiver type of the chosen call, so the caller must pair each
 * kind with a matching object.
 */
package androidx.room

import ch.valneza.disco.domain.feeds.front.FrontFeedsController
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.unitystory.ui.StoryDetailsJSObject

class FragmentRunnable(obj: Any?, i: Int) : Runnable {
    override fun run() {
        var i = this.kind;
        var obj = this.target;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any kind outside 0 to 3 lands here. This cast is to a nullable type, so
                        // unlike the other branches a null target is passed on rather than
                        // rejected by the cast.
                        com.longtailvideo.jwplayer.player.b.b_2.h(obj as com.longtailvideo.jwplayer.player.b.b_2?);
                    } else {
                        (obj as StoryDetailsJSObject).dispatchHtmlLoaded();
                    }
                    return;
                } else {
                    (obj as StoryDetailsFragment).dispatchBackPressed();
                    return;
                }
            } else {
                (obj as FrontFeedsController).clearFreshLoadedContent();
                return;
            }
        }
        (obj as QueryInterceptorStatement).let {
            val callback = it.queryCallback
            val list = it.bindArgsCache
            callback.onQuery(it.sqlStatement, list)
        }
    }

    val kind: Int
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;
    }
}
