/*
 * Builds a newest-articles strip of up to three items from teasers already present in a feed list
 * and splices it in under the newsticker section. addNewestArticles gathers copies of every teaser
 * into a newest-first list using the insertion helper, restyles the top three, and inserts them
 * plus a button after the first section whose customTypeIdentifier is "newsticker".
 * isContainsNewestArticlesSections lets callers check beforehand whether such a section exists.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class NewestArticlesProcessor @Inject constructor(
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val timeUtils: DiscoTimeUtils,
    private val stringsProvider: StringProvider,
    private val preferenceUtils: UnityPreferenceUtils
) {

    // Inserts a copy of the article, keeping the list ordered by published date, newest first.
    private fun addToSortedArticlesByPublishedDate(
        uiArticleTeaserModel: UIArticleTeaserModel,
        sortedArticleTeaserByPublished: MutableList<UIArticleTeaserModel>
    ) {
        // The copy is what gets inserted and later restyled, so the teasers that stay in the feed
        // keep their own cell type and time.
        val copyOfArticleWithoutReferences = uiArticleTeaserModel.copy()
        if (sortedArticleTeaserByPublished.size == 0) {
            sortedArticleTeaserByPublished.add(copyOfArticleWithoutReferences)
            return
        }
        for ((i, item) in sortedArticleTeaserByPublished.toMutableList().withIndex()) {
            // Entries without a date are never used as comparison points, and a new article
            // without a date never matches here.
            if (item.published == null || uiArticleTeaserModel.published == null) continue
            if (item.published!! < uiArticleTeaserModel.published!!) {
                sortedArticleTeaserByPublished.add(i, copyOfArticleWithoutReferences)
                return
            }
        }
        // An article older than all others goes to the end, but one without a date is dropped
        // unless the list was empty. For example, dates 30 and 10 with a new 20 insert at index 1;
        // an equal date lands after the existing one.
        if (copyOfArticleWithoutReferences.published != null) {
            sortedArticleTeaserByPublished.add(copyOfArticleWithoutReferences)
        }
    }

    fun addNewestArticles(list: MutableList<DiscoFeedItem>) {
        val sortedArticleTeaserByPublished = mutableListOf<UIArticleTeaserModel>()
        val listCopy = list.toList()
        listCopy.forEach {
            if (it is UIArticleTeaserModel) {
                addToSortedArticlesByPublishedDate(it, sortedArticleTeaserByPublished)
            }
        }

        // This is a subList view of the top three; with three or fewer teasers, all of them are
        // used.
        val takeThreeArticlesFromEachList = if (sortedArticleTeaserByPublished.size > 3) {
            sortedArticleTeaserByPublished.subList(0, 3)
        } else sortedArticleTeaserByPublished

        takeThreeArticlesFromEachList.forEach { articleTeaser ->
            articleTeaser.cellType = "newsticker"
            // The label comes from the published time alone, and only the text part of the
            // returned pair is kept.
            articleTeaser.time = timeUtils.getCategoryDateString(
                null,
                articleTeaser.published
            ).first
            articleTeaser.isUpdatedAtVisible = false
            articleTeaser.isOpinion = false
        }

        // The loop walks the snapshot, so inserting into list does not disturb it. Indexes still
        // match because nothing is inserted before the return.
        listCopy.forEachIndexed { index, discoFeedItem ->
            if (discoFeedItem is UISectionItem) {
                if (discoFeedItem.sectionModel.customTypeIdentifier == "newsticker") {
                    val categoryItem = DomainCategoryItem(
                        stringsProvider.getString(
                            R.string.SideMenuNewestSectionTitle
                        ),
                        discoFeedItem.sectionModel.title,
                        remoteConfigValues.getNewestFeedUrl(preferenceUtils.tenantId.toString()),
                        categoryId = discoFeedItem.sectionModel.customTypeIdentifier
                    )
                    discoFeedItem.categoryItem = categoryItem

                    // Teasers go directly below the section, then the button: a section at index 4
                    // with three teasers puts them at 5 to 7 and the button at 8.
                    list.addAll(index + 1, takeThreeArticlesFromEachList)
                    list.add(
                        index + takeThreeArticlesFromEachList.size + 1,
                        NewstickerButtonItem(categoryItem)
                    )
                    // Only the first newsticker section is filled; without one, the list is left
                    // unchanged.
                    return
                }
            }
        }
    }

    fun isContainsNewestArticlesSections(list: List<DiscoFeedItem>): Boolean {
        list.forEachIndexed { index, discoFeedItem ->
            if (discoFeedItem is UISectionItem) {
                if (discoFeedItem.sectionModel.customTypeIdentifier == "newsticker") {
                    return true
                }
            }
        }
        return false
    }

}
