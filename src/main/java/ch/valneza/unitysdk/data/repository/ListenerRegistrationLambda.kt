/*
 * Removes the listener from each id's list under the registration mutex. Ids with no list are
 * skipped, and lists left empty stay in the map.
 */
package ch.valneza.unitysdk.data.repository

import kotlinx.coroutines.sync.withLock

suspend fun ListenerRegistrationLambda(
    ids: Set<String>,
    observerMap: MutableMap<String, MutableList<ArticleActivityRepository.Listener>>,
    observer: ArticleActivityRepository.Listener
){
    ArticleActivityRepository.updateStateMutex.withLock {
        ids.forEach {
            observerMap[it]?.remove(observer)
        }
    }
}
