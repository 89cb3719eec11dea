package ch.valneza.unity.domain.config

/**
 * The order text-to-speech reads an article's header in: the article's elements as they come, or
 * title, title header and lead first.
 */
enum class TTSHeaderReadOrder {
    ELEMENTS_DEFAULT,
    TITLE_TITLE_HEADER_LEAD
}
