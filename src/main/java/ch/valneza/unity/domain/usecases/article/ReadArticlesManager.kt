/*
 * Keeps each article's read state in step between the local article repository and the backstage
 * API. init registers two triggers, a login listener (deferred until the user status provider is
 * initialized) and an app-resume listener, and both can start synchroniseReadArticleStates. That
 * sync fetches the server's read IDs, reconciles local flags in updateLocal, then pushes unsynced
 * local reads in batches through updateRemote. A single read goes straight to the server when a
 * user is logged in and is stored locally otherwise, with network work launched in GlobalScope on
 * the io dispatcher.
 */
package ch.valneza.unity.domain.usecases.article

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReadArticlesManager @Inject constructor(
    private val articleActivityRepository: ArticleActivityRepository,
    private val dispatchers: AppDispatchers,
    private val applicationStateManager: ApplicationStateManager,
    private val userStatusProvider: UnityUserStatusProvider,
    private val backstageAPIContentProvider: BackstageAPIContentProvider
) {

    companion object {
        /**
         * Caps each batch sent to the server, so 250 pending reads go out as chunks of 99, 99 and
         * 52.
         */
        const val MAX_BATCH_SYNC_ELEMENT = 99
    }

    private suspend fun backStageAction(localIDsToSyncOnRemote: List<Long>) {
        if (localIDsToSyncOnRemote.isEmpty()) return
        val request = UserArticleInteractionRequest("read", localIDsToSyncOnRemote)
        try {
            backstageAPIContentProvider.backstageAction(request)
            // Local rows are marked synced only after the server call returns without throwing.
            articleActivityRepository.syncReadArticles(localIDsToSyncOnRemote.map { it.toString() })
        } catch (e: Throwable) {
            Timber.d("ignore $e")
            e.printStackTrace()
            // when action failed then update local entity row to have default value for synced!
            localIDsToSyncOnRemote.forEach {
                articleActivityRepository.onArticleRead(it.toString())
            }
        }
    }

    private suspend fun backStageActionMany(localIDsToSyncOnRemote: List<Pair<String, Date>>) {
        if (localIDsToSyncOnRemote.isEmpty()) return
        try {
            // A throw in one chunk ends the loop, so earlier chunks stay synced while later ones
            // are left for a later sync.
            localIDsToSyncOnRemote.chunked(MAX_BATCH_SYNC_ELEMENT).forEach {
                backstageAPIContentProvider.backStageActionMany(it, "read")
                articleActivityRepository.syncReadArticles(it.map { pair -> pair.first })
            }
        } catch (e: Throwable) {
            Timber.d("ignore $e")
            e.printStackTrace()
        }
    }

    private fun setOnLoginListener() {
        userStatusProvider.onLoginListener {
            if (it) {
                synchroniseReadArticleStates()
            } else {
                articleActivityRepository.markNoSynced()
            }
        }

    }

    /**
     * Only rows with synced == 1 count here. Example: local synced ids [a, b] and server [b, c]
     * remove a's local flag, while c being new makes syncReadArticles receive the whole server
     * list [b, c], not just c.
     */
    private fun updateLocal(localStates: List<ArticleState>, networkIds: List<String>) {
        val localIDsToSyncOnRemote =
            localStates.filter { it.synced == 1 }.map { it.id }.minus(networkIds)
        val networkIDsToSyncLocally = networkIds.minus(
            localStates.filter { it.synced == 1 }
                .map { it.id })
        if (localIDsToSyncOnRemote.isNotEmpty()) {
            articleActivityRepository.removeArticleReadFlags(localIDsToSyncOnRemote)
        }
        if (networkIDsToSyncLocally.isNotEmpty()) {
            articleActivityRepository.syncReadArticles(networkIds)
        }
    }

    /**
     * Rows whose synced is not 1 are pushed with readAt converted to a Date, skipping any id the
     * server already lists; skipped rows keep their local synced value.
     */
    private suspend fun updateRemote(localStates: List<ArticleState>, networkIds: List<String>) {
        val localIDsToSyncOnRemote = localStates.filter { it.synced != 1 }
            .map { Pair(it.id, DateTimeUtils.toDate(it.readAt)) }

        val localIDsToSyncFinal =
            localIDsToSyncOnRemote.filter { !networkIds.contains(it.first) }

        Timber.d("[ram] sync $localIDsToSyncFinal")
        backStageActionMany(localIDsToSyncFinal)
    }

    fun init() {
        // Defers the login listener until the provider reports it is initialized, so login events
        // are not subscribed to before that.
        if (!userStatusProvider.isInitialized()) { // user status provider is not initialized yet!
            userStatusProvider.addInitializeListeners {
                setOnLoginListener()
            }
        } else {
            setOnLoginListener()
        }
        applicationStateManager.addAppStateListener(appStateListener)
    }

    private val appStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationPause() {
        }

        override fun onApplicationResume() {
            synchroniseReadArticleStates()
        }
    }

    /**
     * Returns the launched Job; when a user is logged in, an id that does not parse as a Long is
     * dropped with no local write.
     */
    fun onArticleRead(id: String) = GlobalScope.launch(dispatchers.io) {
        if (!userStatusProvider.isUserLoggedIn()) {
            articleActivityRepository.onArticleRead(id)
        } else {
            // User is logged in. Update things remotely with sync everything later on!
            val localIdToSyncOnRemote = id.toLongOrNull() ?: return@launch
            backStageAction(listOf(localIdToSyncOnRemote))
        }
    }

    fun removeArticleReadFlag(id: String?) {
        articleActivityRepository.removeArticleReadFlag(id)
    }

    /**
     * Returns the launched Job and does nothing unless a user is logged in.
     */
    fun synchroniseReadArticleStates() = GlobalScope.launch(dispatchers.io) {
        if (!userStatusProvider.isUserLoggedIn()) { // user not logged in yet !
            return@launch
        }
        val networkIds = backstageAPIContentProvider.getReadArticles()
        // A null server list ends the sync here, so neither local clearing nor remote
        // pushing runs.
        if (networkIds == null) return@launch
        val localStates = articleActivityRepository.getAllStates()

        // Both steps use the same localStates snapshot read above, so updateRemote still sees rows
        // whose flags updateLocal just removed.
        updateLocal(localStates, networkIds)
        updateRemote(localStates, networkIds)
    }
}
