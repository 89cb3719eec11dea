package ch.valneza.unitysdk.data.repository

/**
 * Deletes the like record for this article from the DAO.
 */
internal class DislikeDeleteAction(private val repository: ArticleActivityRepository, private val id: String) {
    suspend operator fun invoke() {
        // Only the DAO row is removed here; the in-memory like list is left unchanged.
        repository.articleLikesDao.deleteById(id)
    }
}
