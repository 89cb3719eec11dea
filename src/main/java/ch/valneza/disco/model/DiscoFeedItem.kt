/*
 * Sealed base of the feed's item types, where each subclass decides how it compares with a
 * previous item and that comparison also serves as item identity by default.
 */
package ch.valneza.disco.model

sealed class DiscoFeedItem() {

    /**
     * True when the given previous item shows the same content as this one.
     */
    abstract fun areContentTheSame(oldItem: DiscoFeedItem): Boolean

    /**
     * Unless a subclass overrides it, an item counts as the same item only when its content also
     * matches.
     */
    open fun areItemsTheSame(oldItem: DiscoFeedItem) = areContentTheSame(oldItem)

    // External link teasers compare by identity here; other listed types use their own equals
    override fun equals(other: Any?): Boolean {
        // The branch is picked by the receiver's runtime subtype.
        return when (this) {
            is DiscoFirstPageEndFeedItem -> this == other
            is NewstickerButtonItem -> this == other
            is UIArticleTeaserModel -> this == other
            is DiscoExternalLinkTeaser -> this === other
            is UISectionItem -> this == other
            is DiscoNativeAdTeaser -> this == other
            is DiscoEmbedTeaser -> this == other
            is DiscoStubElement -> this == other
            else -> false
        }
    }
}
