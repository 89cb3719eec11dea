package ch.valneza.unitysdk.data.repository

/**
 * Deletes the read-flag for this article from the DAO (unmarks as read).
 */
internal class ReadFlagDeleteAction(private val repository: ArticleActivityRepository, private val id: String) {
    suspend operator fun invoke() {
        // Only the DAO row is deleted; the in-memory articleState list keeps its entry.
        repository.articleStateDao.deleteById(id)
    }
}
