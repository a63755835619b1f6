/*
 * Keeps a Room cache of chat threads filled page by page from the chat API for Paging. Each load
 * picks a page number, fetches it, and in one transaction stores the threads plus the next page
 * number under the single remote key row "key". REFRESH fetches with no page and wipes old threads
 * and key first, APPEND resumes from the stored number, and PREPEND never loads. After each stored
 * page, background coroutines tied to job fetch each thread's coach, subscribe to its broadcast
 * channel and save the coach on the thread.
 */
package app.chat.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.model.RemoteKeyedItem
import app.network.api.AuthState
import app.network.api.ChatApi
import app.network.api2.CoachApi
import app.pusher.PusherRepository
import com.prireren.proguides.db.room.ProGuidesDb
import com.prireren.proguides.networking.websocket.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagingApi::class)
class ConversationPageKeyedRemoteMediator(
    private val chatApi: ChatApi,
    private val instaProApi: CoachApi,
    private val pusherRepository: PusherRepository,
    private val db: ProGuidesDb,
    private val job: Job,
    private val pageSize: Int
) : RemoteMediator<Int, ChatThread>() {

    private val threadDao = db.chatDao()
    private val remoteKeyDao = db.conversationRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatThread>
    ): MediatorResult {
        return try {
            val page: Int? = when (loadType) {
                LoadType.REFRESH -> {
                    null
                }

                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        remoteKeyDao.findByRemoteKey("key")
                    }

                    // A stored null rank means no further page is known, so appending stops
                    // without a network call.
                    remoteKey.remoteRank
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val result = chatApi.getConversations(page, pageSize)

            // Threads without a last message are dropped; pagination ends only when the server
            // returns no threads.
            val repos = result.result.data.filter { it.last_message_id != null }

            // On refresh, clearing and inserting share one transaction, so the wipe and the new
            // first page are committed together.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    threadDao.clearThreads()
                    remoteKeyDao.deleteByRemoteKey("key")
                }

                // REFRESH sends no page and stores 2; an APPEND that used page 3 stores 4.
                val nextKey = (page ?: 1) + 1

                remoteKeyDao.insert(
                    RemoteKeyedItem(
                        "key", nextKey
                    )
                )
                threadDao.insertThreads(repos)
            }

            // Look up the coach of each thread in the background and subscribe to their broadcast channel
            for (thread in repos) {
                // These launches are not awaited, so load returns before coach lookups finish;
                // cancelling job cancels any still running.
                CoroutineScope(Dispatchers.IO + job).launch {
                    // Uses the first user whose index differs from AuthState.tokenExpiry; a thread
                    // with no such user gets no lookup.
                    val index = thread.users.find { it.index != AuthState.tokenExpiry }?.index
                        ?: return@launch

                    try {
                        val response = instaProApi.getCoachByPgId(index.toString())
                        val coach = response.coach
                        coach.coachData?.broadcastChannel?.let {
                            pusherRepository.subscribeToChannel(
                                channelName = it
                            )
                        }
                        threadDao.saveCoach(coach, thread.id)
                    } catch (_: Exception) {
                        // A failed lookup only skips this thread
                    }
                }
            }

            // Checked on the unfiltered list, so a page whose threads all lack a last message
            // still lets appending continue.
            MediatorResult.Success(endOfPaginationReached = result.result.data.isEmpty())

        } catch (e: Exception) {
            // Failures from the fetch or the transaction surface here; coach lookup failures are
            // caught inside each launch.
            MediatorResult.Error(e)
        }
    }
}
