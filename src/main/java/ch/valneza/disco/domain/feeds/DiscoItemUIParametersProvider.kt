/*
 * Groups time, asset, string, list-building and network helpers into one injectable holder with no
 * logic of its own.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.domain.story.DiscoListElementsBuilder
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import javax.inject.Inject

/**
 * The asset manager and list builder may be null, so users must check them.
 */
class DiscoItemUIParametersProvider @Inject constructor(
    val timeUtils: DiscoTimeUtils,
    val assetsDataManager: AssetsDataManager?,
    val stringProvider: StringProvider,
    val listElementsBuilder: DiscoListElementsBuilder?,
    val networkUtils: NetworkUtils
)
