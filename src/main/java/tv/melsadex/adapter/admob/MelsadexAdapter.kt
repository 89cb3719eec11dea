package tv.melsadex.adapter.admob

import tv.melsadex.adapter.admob.nativead.MelsadexNativeAdapter

/** The mediation adapter that an ad request's Melsadex extras are addressed to. */
class MelsadexAdapter : MelsadexNativeAdapter()
