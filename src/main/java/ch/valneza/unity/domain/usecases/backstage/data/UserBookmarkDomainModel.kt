/*
 * Pairs an article identifier with the time it was bookmarked, which may be absent.
 */
package ch.valneza.unity.domain.usecases.backstage.data

import java.util.Date

data class UserBookmarkDomainModel(val articleId: String, val bookmarkedAt: Date?)
