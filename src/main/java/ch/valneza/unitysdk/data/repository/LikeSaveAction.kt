package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

/**
 * Updates the local like list, persists the like to the DAO, and removes the first like when the list holds more than 1000.
 */
internal class LikeSaveAction(private val repository: ArticleActivityRepository, private val articleLike: ArticleLike) {
    suspend operator fun invoke() {
        repository.updateLikeInLocalList(articleLike)

        repository.articleLikesDao.insert(articleLike)
        // Over 1000 likes, the first entry is dropped from memory and then deleted from the DAO by
        // its id.
        if (repository.articleLikes.size > 1000) {
            // This locks on the list itself, not on readWriteLock.
            val removedLike = synchronized(repository.articleLikes) { repository.articleLikes.removeAt(0) }
            repository.articleLikesDao.deleteById(removedLike.id)
        }
    }
}
