/*
 * Provider key that StoryEmbedBuilder matches to send elements to its zattoo-embed template.
 */
@file:JvmName("StoryEmbedBuilderKt")

package ch.valneza.unitystory.domain.elements.builders

const val PROVIDER_ZATTOO = "zattoo"
