/*
 * Loads one session's chat messages page by page from the chat API into the Room database for a
 * Paging source. A refresh fetches without a page number and replaces the stored thread. An append
 * reads the next page number from the key row saved by the previous load, and a prepend ends at
 * once. Scheduling messages are parsed for a booking id, and a shared id set, cleared on the first
 * page, drops repeats across pages. Each load stores the next key and the messages in one
 * transaction.
 */
package app.chat.live

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.model.SegmentEntry
import app.network.api.ChatApi
import app.util.concurrent.ThreadSafeLongSet
import com.squareup.moshi.Moshi
import com.prireren.proguides.db.room.ProGuidesDb
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import com.prireren.proguides.networking.websocket.Chat

@OptIn(ExperimentalPagingApi::class)
class ChatPageKeyedRemoteMediator(
    private val sessionId: Long,
    private val chatApi: ChatApi,
    private val db: ProGuidesDb,
    private val schedulingIdUtils: ThreadSafeLongSet,
    private val pageSize: Int
) : RemoteMediator<Int, Chat>() {

    private val chatDao = db.chatDao()
    private val remoteKeyDao = db.chatRemoteKeyDao()
    /**
     * Parses the body of scheduling messages as SessionBooked, only to read bookingId.
     */
    private val sessionBookedAdapter = Moshi.Builder().build().adapter(SessionBooked::class.java)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Chat>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> db.withTransaction {
                    // The previous load stored this page number; a null rank ends appending
                    // instead of refetching.
                    remoteKeyDao.findByConversationId(sessionId)
                }.rank ?: return MediatorResult.Success(endOfPaginationReached = true)
            }

            // On refresh page is null, so the request carries no page number.
            val messages = chatApi.getMessages(
                sessionId,
                page,
                pageSize
            ).result

            // The id set is emptied only at the first page (refresh, or append with page 1), so
            // later pages are deduplicated against everything already loaded.
            if (page == null || page == 1) {
                // if the first page we reset the scheduling ids
                synchronized(schedulingIdUtils.ids) { schedulingIdUtils.ids.clear() }
            }

            // Types outside this list are dropped before the booking check and are never stored.
            val messageList = messages.data
                .filter { chat ->
                    chat.type in listOf(
                        "MESSAGE",
                        "MESSAGE",
                        "MESSAGE_TYPE_DISCORD",
                        "SESSION_START",
                        "SESSION_END",
                        "SESSION_SUMMARY",
                        "VOD_REVIEW_SUMMARY",
                        "REPORT_CARD_SUBMISSION",
                        "SESSION_BOOKED",
                        "SESSION_CHECKED_IN",
                        "SESSION_INITIATED",
                        "SESSION_START_IN_HOUR",
                        "CHECK_IN_FOR_SESSION",
                        "CLOSE_UNCHECKED_SESSION",
                        "CLOSE_UNINITIATED_SESSION"
                    )
                }
                .mapNotNull {
                    if (it.type in listOf(
                            "CLOSE_UNCHECKED_SESSION",
                            "CHECK_IN_FOR_SESSION",
                            "CLOSE_UNINITIATED_SESSION",
                            "SESSION_INITIATED",
                            "SESSION_CHECKED_IN",
                            "SESSION_BOOKED",
                            "SESSION_START_IN_HOUR"
                        )
                    ) {
                        try {
                            // A null body is parsed as an empty string; a parse exception falls
                            // through to the catch below, which keeps the message unchanged.
                            val schedulingId = sessionBookedAdapter.fromJson(it.body ?: "")?.bookingId

                            if (schedulingId != null) {
                                // The first message in server order keeps a booking. For example,
                                // SESSION_BOOKED then SESSION_CHECKED_IN, both with bookingId 42:
                                // the first is kept and tagged 42, and the second returns null and
                                // is dropped, even if it arrives on a later page.
                                if (synchronized(schedulingIdUtils.ids) { schedulingIdUtils.ids.contains(schedulingId) }) {
                                    null // booking already shown, drop this item
                                } else {
                                    it.bookingId = schedulingId

                                    schedulingIdUtils.add(schedulingId)
                                    it
                                }
                            } else {
                                it
                            }
                        } catch (e: Exception) {
                            it
                        }
                    } else {
                        it
                    }
                }

            if (page == null || page == 1) {
                // failing to mark as read does not fail the load
                try {
                    // The id comes from the filtered, deduplicated list, so an empty list marks
                    // nothing.
                    val lastChatId = messageList.lastOrNull()?.id

                    if (lastChatId != null) {
                        chatApi.markAsRead(sessionId, lastChatId)
                    }
                } catch (e: Exception) {
                }
            }

            db.withTransaction {
                // Deleting inside the same transaction as the insert means readers never see the
                // thread empty between the two.
                if (loadType == LoadType.REFRESH) {
                    chatDao.deleteThread(sessionId)
                }

                // update key to fetch the next set
                remoteKeyDao.deleteByConversationId(sessionId)

                // The next key is one past the fetched page: refresh stores 2, and an append of
                // page 2 stores 3.
                remoteKeyDao.insert(
                    SegmentEntry(
                        sessionId,
                        (page ?: 1) + 1
                    )
                )

                // mark them as delivered before storing
                messageList.forEach { chat ->
                    chat.isDelivered = true
                }

                chatDao.insertChats(messageList)
            }

            // Paging ends when the server returns no items for the requested page.
            MediatorResult.Success(endOfPaginationReached = messages.data.isEmpty())
        } catch (e: Exception) {
            // Network, parse and database failures are returned as an Error result instead of
            // being thrown.
            MediatorResult.Error(e)
        }
    }
}
