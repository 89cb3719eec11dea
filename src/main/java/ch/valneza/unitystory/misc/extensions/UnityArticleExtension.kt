package ch.valneza.unitystory.misc.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

fun List<UnityArticle.Element>.toDomainList(parent: DomainArticleElement? = null): List<DomainArticleElement> {
    // Ads are counted only within this list: types [text, ad, ad] give adsIndex 0, 1, 2, and a
    // nested list starts again at 1.
    var count = 0
    return this.map {
        when (it.type) {
            "ad" -> it.toDomainArticleElement(adsIndex = ++count, parent = parent)
            else -> it.toDomainArticleElement(parent = parent)
        }
    }
}

fun UnityArticle.Element.toDomainArticleElement(
    adsIndex: Int = 0,
    parent: DomainArticleElement? = null,
): DomainArticleElement {

    val domainElement = DomainArticleElement(
        type = this.type,
        htmlText = this.htmlText,
        quote = this.quote,
        author = this.author,
        image = this.image,
        content = this.content,
        video = this.video,
        slides = this.slides,
        slideshow = this.slideshow,
        availableFor = this.availableFor,
        date = this.date,
        width = this.width,
        url = this.url,
        provider = this.provider,
        embedCode = this.embedCode,
        style = this.style,
        // only the parent's type and style are carried over
        parentUnityArticle = parent?.let { DomainArticleElement(type = it.type, style = it.style) },
        captionTitle = this.captionTitle,
        caption = this.caption,
        credit = this.credit,
        question = this.question?.toDomainArticleElement(),
        id = this.id,
        tenantUrls = this.tenantUrls,
        listType = this.listType,
        title = this.title?.toDomainArticleElement(),
        text = this.text?.toDomainArticleElement(),
        teasers = this.teasers,
        showProviderCaption = this.showProviderCaption,
        options = this.options,
        collapsed = this.collapsed,
        newsletters = this.newsletters,
        adsIndex = adsIndex,
    )

    // Children are converted after the element exists so they can name it as parent; each child
    // keeps only a type-and-style copy of it.
    domainElement.elements = this.elements?.toDomainList(domainElement)
    domainElement.items = this.items?.toDomainList(domainElement)
    domainElement.answers = this.answers?.toDomainList(domainElement)
    domainElement.listItems = this.listItems?.toDomainList(domainElement)
    domainElement.infoboxContent = this.infoboxContent?.toDomainList(domainElement)

    // The teaser image keeps its picture but loses its caption title, credit and caption.
    domainElement.teaserImage = this.teaserImage?.toDomainArticleElement(parent = domainElement)
    domainElement.teaserImage?.image?.captionTitle = null
    domainElement.teaserImage?.image?.credit = null
    domainElement.teaserImage?.image?.caption = null

    // A poll without its own id takes its question's id; if both are null it stays null.
    if (domainElement.type == "poll" && domainElement.id == null) {
        domainElement.id = domainElement.question?.id
    }

    //if you add new property or field add it here

    return domainElement
}


/**
 * Searches the article body first, then the video content; the first match wins, and null means
 * neither holds one. The lists are converted again on each call.
 */
fun UnityArticle.getElementByVideoId(videoId: String): DomainArticleElement? {
    content?.article?.elements?.let {
        if (content?.article?.elements != null) {
            val element = it.getElementByVideoId(videoId)
            if (element != null) {
                return element
            }
        }
    }

    this.content?.video?.content?.elements?.let {
        if (this.content?.video?.content?.elements != null) {
            val element = it.getElementByVideoId(videoId)
            if (element != null) {
                return element
            }
        }
    }

    return null
}

fun List<UnityArticle.Element>.getElementByVideoId(videoId: String): DomainArticleElement? {
    return this@getElementByVideoId.toDomainList().getDomainElementByVideoId(videoId)
}

/**
 * Returns the videocms element itself, not the inner match, when any of its content elements has
 * the video_id; containers are searched recursively, and other types are skipped.
 */
private fun List<DomainArticleElement>.getDomainElementByVideoId(videoId: String): DomainArticleElement? {
    this.forEach {
        if (it.type == "videocms") {
            if (it.content?.elements?.find { it.video_id == videoId } != null) {
                return it
            }
        } else if (it.type == "container") {
            val element = it.elements?.getDomainElementByVideoId(videoId)
            if (element != null) {
                return element
            }
        }
    }
    return null
}
