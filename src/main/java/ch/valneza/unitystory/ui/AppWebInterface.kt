package ch.valneza.unitystory.ui

import android.content.Context

/**
 * The object the story page sees as "appInterface". Its only caller here is the story fragment,
 * which registers it with the page's context; no page script that calls into it is part of the
 * tree, so it exposes no methods.
 */
@Suppress("UNUSED_PARAMETER")
class AppWebInterface(context: Context)
