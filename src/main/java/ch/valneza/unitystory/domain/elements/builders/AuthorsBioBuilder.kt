/*
 * Renders an article element's author list as an HTML bio block, building each author's part from
 * string templates. build goes through each author who has a non-empty short biography and hands
 * them to appendContent. appendContent fills a fresh per-author buffer with three things: the
 * rendered bio, a "more info" link to the author feed, and an optional Twitter link. It then wraps
 * that buffer in AUTHOR_SPAN and adds it to the shared output buffer. isElementValid decides
 * beforehand whether the element is worth rendering at all.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Uses the Context passed to the base class for localized strings and for the dark-mode check.
 */
class AuthorsBioBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String
        get() = "authors-bio"

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        // Collects one AUTHOR_SPAN block per qualifying author, in the order of element.authors.
        val authorSpan = StringBuilder()

        // When authors is null or empty, nothing is appended and the result is BLOCK with an empty
        // CONTENT. isElementValid normally keeps such elements from reaching here.
        element.authors?.forEach { author ->

            val authorInfo = StringBuilder()

            // Authors whose biography is null or has no elements are skipped entirely, so they get
            // no "more info" or Twitter link either.
            if (!author.shortBiography?.elements.isNullOrEmpty()) {
                appendContent(elementsCallback, author, authorInfo, authorSpan)
            }
        }

        // String.replace substitutes every literal "CONTENT" in the template with the joined
        // author spans.
        return BLOCK.replace("CONTENT", authorSpan.toString())
    }

    private fun appendContent(
        elementsCallback: (List<DomainArticleElement>?) -> String,
        author: StoryAuthor,
        authorInfo: StringBuilder,
        authorSpan: StringBuilder
    ) {
        // The bio elements are converted to domain elements and rendered by the caller's callback,
        // so nested element HTML comes from the caller's rendering pipeline.
        authorInfo.append(elementsCallback(author.shortBiography?.elements?.toDomainList()))

        // Each placeholder is replaced in order. The feed and name go through jsArg because they
        // sit inside single-quoted JavaScript string arguments of the onclick handler. The public
        // id keeps only its digits, so "u-42" becomes 42, because it is written as a bare
        // argument. The label comes from the "AuthorMoreInfo" string.
        authorInfo.append(
            AUTHOR_MORE_INFO
                .replace("FEED_URL", jsArg(author.feed.orEmpty()))
                .replace("NAME", jsArg(author.name.orEmpty()))
                .replace("PUBLIC_ID", author.publicUserId.orEmpty().filter { it.isDigit() })
                .replace("MORE_INFO", context.getUnityString("AuthorMoreInfo"))
        )

        // The Twitter link is added only when the author has a non-empty twitterHash, which makes
        // the !! below non-null.
        if (!author.twitterHash.isNullOrEmpty()) {
            // The icon variant follows the current dark-mode setting; the two SVGs differ only in
            // fill colour. AUTHOR_HASH occurs twice in the template, in the href and in the
            // visible "@" label, and replace fills both.
            authorInfo
                .append(
                    AUTHOR_INFO_TWITTER_LINK
                        .replace("TWITTER_IMG",
                            if (context.isDarkMode()) TWITTER_IMG_BLOCK_DARK
                            else TWITTER_IMG_BLOCK_LIGHT
                        )
                        .replace("AUTHOR_HASH", author.twitterHash!!)
                )
        }

        // The finished per-author HTML goes into AUTHOR_SPAN and is appended to the shared buffer
        // that build returns.
        val spanText = authorInfo.toString()
        authorSpan.append(AUTHOR_SPAN.replace("AUTHOR_SPAN", spanText))
    }

    private fun jsArg(value: String): String = buildString {
        value.forEach { c ->
            if (c.isLetterOrDigit() || c == ' ') append(c) else append("\\u%04x".format(c.code))
        }
    }

    /**
     * `all` returns null when authors is null, and the `== false` comparison treats that as
     * invalid. Example: two authors, one with bio elements, gives all = false, so the element is
     * valid. An element whose authors all lack a bio is rejected.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        val isEmptyBioAuthorsList = element.authors?.all {
            it.shortBiography?.elements.isNullOrEmpty()
        }
        return !element.authors.isNullOrEmpty() && isEmptyBioAuthorsList == false
    }

    /**
     * The templates use bare uppercase words as placeholders, which are filled by plain text
     * replacement, not by an HTML-aware engine.
     */
    companion object {
        // language=HTML
        const val BLOCK =
            """
               <div class="ArticleAuthorBioContainer">
                    CONTENT
               </div>
        """

        // language=HTML
        const val AUTHOR_SPAN =
            """
            <div class="ArticleAuthorBioRoot">
                <div>
                    <span class="ArticleAuthorBio">
                        AUTHOR_SPAN
                    </span>
                </div>
            </div>
        """

        // language=HTML
        const val AUTHOR_INFO_TWITTER_LINK =
            """
            <a class="AuthorAuthorBioLinkTwitter" href="https://twitter.com/AUTHOR_HASH">TWITTER_IMG<span style="margin-left: 3px;">@AUTHOR_HASH</span></a>
        """

        // language=HTML
        const val AUTHOR_MORE_INFO =
            """
            <span class="AuthorAuthorBioLinkAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('FEED_URL','NAME', PUBLIC_ID)">MORE_INFO</span>
        """

        // language=HTML
        const val TWITTER_IMG_BLOCK_LIGHT =
            """
            <svg width="16px" height="13px" viewBox="0 0 27 22" xmlns="http://www.w3.org/2000/svg" class="icon-twitter"><g stroke="none" stroke-width="1" fill="none" fill-rule="evenodd"><g transform="translate(-707.000000, -727.000000)" fill="#202346" fill-rule="nonzero"><g transform="translate(707.000000, 727.000000)"><path d="M24.0564575,5.48279254 C24.0734772,5.72340605 24.0734772,5.96407246 24.0734772,6.20468597 C24.0734772,13.5437154 18.5442678,22 8.43848182,22 C5.32507756,22 2.4328773,21.0890229 0,19.5078408 C0.44235561,19.5593706 0.867639131,19.5765649 1.32701446,19.5765649 C3.89594478,19.5765649 6.26079557,18.7000291 8.14925132,17.2047124 C5.73339373,17.1531297 3.7088326,15.5547005 3.01128593,13.3546846 C3.35157559,13.4062145 3.69181288,13.4406029 4.04912226,13.4406029 C4.54248466,13.4406029 5.03589943,13.371826 5.49522239,13.2515721 C2.97729886,12.7359037 1.08879075,10.5015523 1.08879075,7.80311516 L1.08879075,7.73439112 C1.82032449,8.1468941 2.67104864,8.40470184 3.57267484,8.43903741 C2.09253527,7.44214199 1.12283019,5.74060028 1.12283019,3.8155864 C1.12283019,2.78435541 1.3949886,1.8390427 1.87138365,1.01403675 C4.57647173,4.3827846 8.64261372,6.58274757 13.2020657,6.82341398 C13.1170195,6.41091101 13.0659603,5.9812667 13.0659603,5.55156949 C13.0659603,2.49215919 15.5158574,0 18.5611827,0 C20.1433883,0 21.5724687,0.670310723 22.5762656,1.75312442 C23.8181814,1.51251091 25.0090905,1.04842522 26.0639465,0.412502976 C25.655578,1.70159462 24.7879389,2.78440831 23.648089,3.47186037 C24.7539518,3.35160652 25.8257752,3.04216316 26.8125,2.61251885 C26.0640513,3.71247388 25.1282809,4.69212215 24.0564575,5.48279254 Z"></path></g></g></g></svg>
        """

        // language=HTML
        const val TWITTER_IMG_BLOCK_DARK =
            """
            <svg width="16px" height="13px" viewBox="0 0 27 22" xmlns="http://www.w3.org/2000/svg" class="icon-twitter"><g stroke="none" stroke-width="1" fill="none" fill-rule="evenodd"><g transform="translate(-707.000000, -727.000000)" fill="#e9e9e9" fill-rule="nonzero"><g transform="translate(707.000000, 727.000000)"><path d="M24.0564575,5.48279254 C24.0734772,5.72340605 24.0734772,5.96407246 24.0734772,6.20468597 C24.0734772,13.5437154 18.5442678,22 8.43848182,22 C5.32507756,22 2.4328773,21.0890229 0,19.5078408 C0.44235561,19.5593706 0.867639131,19.5765649 1.32701446,19.5765649 C3.89594478,19.5765649 6.26079557,18.7000291 8.14925132,17.2047124 C5.73339373,17.1531297 3.7088326,15.5547005 3.01128593,13.3546846 C3.35157559,13.4062145 3.69181288,13.4406029 4.04912226,13.4406029 C4.54248466,13.4406029 5.03589943,13.371826 5.49522239,13.2515721 C2.97729886,12.7359037 1.08879075,10.5015523 1.08879075,7.80311516 L1.08879075,7.73439112 C1.82032449,8.1468941 2.67104864,8.40470184 3.57267484,8.43903741 C2.09253527,7.44214199 1.12283019,5.74060028 1.12283019,3.8155864 C1.12283019,2.78435541 1.3949886,1.8390427 1.87138365,1.01403675 C4.57647173,4.3827846 8.64261372,6.58274757 13.2020657,6.82341398 C13.1170195,6.41091101 13.0659603,5.9812667 13.0659603,5.55156949 C13.0659603,2.49215919 15.5158574,0 18.5611827,0 C20.1433883,0 21.5724687,0.670310723 22.5762656,1.75312442 C23.8181814,1.51251091 25.0090905,1.04842522 26.0639465,0.412502976 C25.655578,1.70159462 24.7879389,2.78440831 23.648089,3.47186037 C24.7539518,3.35160652 25.8257752,3.04216316 26.8125,2.61251885 C26.0640513,3.71247388 25.1282809,4.69212215 24.0564575,5.48279254 Z"></path></g></g></g></svg>
        """
    }
}
