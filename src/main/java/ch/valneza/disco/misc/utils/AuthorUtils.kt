package ch.valneza.disco.misc.utils

object AuthorUtils {

    /**
     * Prefixed to an author id to form that author's category id.
     */
    const val AUTHOR_CATEGORY_PREFIX = "AppAUTHOR"

    /*
   * Category id for an author: prefix + authorId.
   * */
    fun getCategoryIdForAuthor(authorId: String): String? = AUTHOR_CATEGORY_PREFIX + authorId
}
