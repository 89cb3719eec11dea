package ch.valneza.unity.sdk.model.domain

/**
 * FeedItem is sealed to this package; feed items of the app extend it through this class.
 */
abstract class CustomTeaser : FeedItem()
