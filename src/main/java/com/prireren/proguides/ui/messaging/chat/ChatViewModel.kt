/*
 * Holds the state of a chat screen as LiveData chains: each *Result field takes a NetworkData, and
 * the fields derived from it switchMap to its data or networkState, so posting a new result swaps
 * the source they follow. Choosing a coach drives chatThreads. Loading a conversation fills
 * findConversationRepoResult, whose data both starts the paged message flow and gives sendMessage
 * its conversation id. Refresh requests travel on a conflated channel into the same message flow,
 * realtime subscriptions go through ChatSocket to the pusher repository, and onCleared cancels the
 * repositories' work and disposes the timer.
 */
package com.prireren.proguides.ui.messaging.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import app.model2.NetworkData
import app.model2.NetworkState
import app.chat.live.ChatPageKeyedRemoteMediator
import app.chat.live.ChatSource
import app.repository.sync.ConversationResource
import app.repository.sync.UserRepository
import app.coach.remote.CoachRepository
import app.coach.session.InstaProRepositoryV2
import app.pusher.PusherRepository
import app.repository.scheduling.SchedulingRepository
import app.repository.scheduling.SessionIdResource
import app.ui.base.Event
import app.chat.adapter.SessionRequestMapper
import app.chat.adapter.CoachChatThreadMapper
import app.chat.adapter.CoachSessionRequestMapper
import app.chat.adapter.FetchRequestCoroutine

import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.PusherUser
import com.prireren.proguides.networking.response.reportcard.ReportCard
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.networking.websocket.ChatThread
import com.prireren.proguides.networking.websocket.FindConversationResponse

import io.reactivex.rxjava3.disposables.Disposable

import java.util.UUID

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.job

class ChatViewModel(
    @JvmField val instaProRepository: CoachRepository,
    val gameRepository: UserRepository,
    @JvmField val pusherRepository: PusherRepository,
    @JvmField val chatRepository: ChatSource,
    @JvmField val instaProRepositoryV2: InstaProRepositoryV2,
    val schedulingRepository: SchedulingRepository,
) :
    ViewModel() {

    /**
     * Only hasConversation reads this here; while it is null, resetConversation returns without
     * touching the timer.
     */
    @JvmField var currentConversationId: String? = null

    fun hasConversation(): Boolean =
        currentConversationId != null

    @JvmField val selectedCoach = MutableLiveData<Coach>()

    /**
     * Each coach set through updateSelectedCoach gives a new mapped source; switchMap stops
     * observing the previous coach's threads.
     */
    @Suppress("UNCHECKED_CAST")
    var chatThreads: LiveData<List<ChatThread>> = CoachChatThreadMapper(this).let { mapper -> selectedCoach.switchMap { mapper.apply(it) as LiveData<List<ChatThread>> } }

    @JvmField val coachSessionRequestResult = MutableLiveData<NetworkData<CoachSessionRequestResponse>>()
    /**
     * Follows whichever NetworkData was posted last, so an older request's data stops reaching
     * observers once a new result is set.
     */
    @JvmField val coachSessionRequestData =
        coachSessionRequestResult.switchMap { it.data }

    val findConversationRepoResult = MutableLiveData<NetworkData<FindConversationResponse>>()

    @JvmField val findConversationData = findConversationRepoResult.switchMap { it.data }
    val findConversationState = findConversationRepoResult.switchMap { it.networkState }

    val channelResult = MutableLiveData<NetworkData<String>>()
    val channelData = channelResult.switchMap { it.data }

    /**
     * Conflated, so sending never suspends and several refresh requests made before collection
     * collapse into one empty page.
     */
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    @JvmField val refreshSignal = MutableLiveData<Event<Unit>>()

    var timerDisposable: Disposable? = null

    // An empty page on every refresh request, merged with the paged messages of the current conversation
    @OptIn(ExperimentalPagingApi::class, ExperimentalCoroutinesApi::class, FlowPreview::class)
    val messages: Flow<PagingData<Chat>> = flowOf(
        refreshChannel.receiveAsFlow().map { PagingData.empty<Chat>() },
        findConversationData.asFlow()
            .flatMapLatest {
                // flatMapLatest cancels the previous conversation's Pager whenever
                // findConversationData emits, so only the newest conversation is paged.
                val repository = chatRepository
                val id = it.id
                // The remote mediator loads pages of 10 into the database, and the paging source
                // reads the same conversation id back from the DAO, so the list shows stored rows.
                Pager(
                    config = PagingConfig(pageSize = 10, initialLoadSize = 10),
                    remoteMediator = ChatPageKeyedRemoteMediator(
                        id,
                        repository.chatApi,
                        repository.proGuidesDb,
                        repository.schedulingIdUtils,
                        10
                    ),
                    pagingSourceFactory = { repository.chatDao.pagingSource(id) }
                ).flow
            }
    ).flattenMerge(2)

    /**
     * resetConversation sets this and offsetTrigger back to 0.
     */
    @JvmField val elapsedTime = MutableLiveData<Long>()
    @JvmField var offsetTrigger = 0L

    /**
     * Read once at construction, so observers see the repository's state object as it was when
     * this view model was built.
     */
    val pusherConnectionState = pusherRepository.coachSessionRequestState

    val userResult = MutableLiveData<NetworkData<PusherUser>>()
    val userData = userResult.switchMap { it.data }

    @JvmField val coachByIdResult = MutableLiveData<NetworkData<Coach>>()
    @JvmField val coachById = coachByIdResult.switchMap { it.data }

    val postRequestResult = MutableLiveData<NetworkData<Void>>()
    val putFinishState = postRequestResult.switchMap { it.networkState }

    /**
     * Uses map rather than switchMap, so the mapper runs on every session request value.
     */
    val requestMediatorData = CoachSessionRequestMapper(this).let { mapper -> coachSessionRequestData.map { mapper.apply(it) } }
    @JvmField val finishSessionSignal = MutableLiveData<Event<Unit>>()
    val cancelSessionSignal = MutableLiveData<Event<Unit>>()

    val reportCardResult = MutableLiveData<Event<ReportCard>>()

    val requestByMessageResult = MutableLiveData<NetworkData<CoachSessionRequestResponse>>()
    val requestByMessageData = requestByMessageResult.switchMap { it.data }
    val requestByMessageState =
        SessionRequestMapper(this).let { mapper -> requestByMessageData.map { mapper.apply(it) } }

    val reportCardSignal = MutableLiveData<Event<ReportCard>>()
    val messagePagingTrigger = MutableLiveData<Long>()

    /**
     * Each new id builds a SessionIdResource tied to the view model's job, so its work ends when
     * the view model is cleared, and the previous id's result is no longer observed.
     */
    val pagingData = messagePagingTrigger.switchMap {
        SessionIdResource(it, schedulingRepository, viewModelScope.coroutineContext.job).result
    }

    /**
     * Returns false and leaves the value alone when the coach equals the current one, so
     * chatThreads is not rebuilt for the same coach; the first call, with no value yet, always
     * sets it.
     */
    fun updateSelectedCoach(coach: Coach): Boolean {
        if (this.selectedCoach.value == coach) {
            return false
        }
        this.selectedCoach.value = coach
        return true
    }

    /** The coach repository the screen's fetchers run in; the same as instaProRepository. */
    val coachRepository: CoachRepository
        get() = instaProRepository

    /** The session request the user tapped in the chat. */
    val activeRequestId = MutableLiveData<Long>()

    /**
     * The realtime channels this chat listens on: the conversation's chat channel (new messages
     * arrive there as notify-message) and the coach's broadcast channel.
     */
    inner class ChatSocket {
        // Both subscribe and subscribeChannel use the chat channel call; joinGroup uses the plain
        // channel subscription.
        fun subscribe(channelName: String) = pusherRepository.subscribeToChatChannel(channelName)

        fun subscribeChannel(channelName: String) = pusherRepository.subscribeToChatChannel(channelName)

        fun joinGroup(channelName: String) = pusherRepository.subscribeToChannel(channelName)
    }

    @JvmField val chatSocket = ChatSocket()

    /**
     * Alias of chatSocket, the one ChatSocket instance of this view model.
     */
    val repo: ChatSocket
        get() = chatSocket

    /**
     * Stores the message under a fresh token at once, then sends it with the same token; the
     * server's id is given to the stored row when the send succeeds. With no conversation yet,
     * nothing is sent.
     */
    suspend fun sendMessage(body: String) {
        // The id comes from the found conversation's current value, not from
        // currentConversationId.
        val conversationId = findConversationData.value?.id ?: return
        val token = UUID.randomUUID().toString()
        val chatDao = chatRepository.chatDao
        chatDao.updateMessage(body, conversationId, token)
        val response = chatRepository.chatApi.sendMessage(conversationId, body, token, "MESSAGE")
        val id = response.body()?.result?.id
        // If the send fails or returns no id, no remote key is inserted and the stored row stays
        // under its token only; an exception from the API call reaches the caller after the row is
        // already stored.
        if (response.isSuccessful && id != null) {
            chatDao.insertRemoteKey(id, token, true)
        }
    }

    /** Looks up the session request named in a summary message's body. */
    suspend fun sendSessionId(body: String) {
        FetchRequestCoroutine(body, this).run()
    }

    fun loadConversation(coachId: Long) {
        val state = findConversationState.value
        // Skips while a lookup is running so repeated taps start no parallel lookups; a null
        // state, before any lookup, counts as not running. A coachId of -1 starts nothing.
        if (state != NetworkState.RUNNING_STATE && coachId != -1L) {
            // Each call replaces the result, so findConversationData and findConversationState
            // switch to the new lookup.
            findConversationRepoResult.value =
                ConversationResource(gameRepository, "direct", coachId, gameRepository.scope).result as NetworkData<FindConversationResponse>
        }
    }

    fun resetConversation() {

        if (!this.hasConversation()) {
            return
        }

        offsetTrigger = 0
        elapsedTime.value = 0

        // Copied to a local so the null check, isDisposed check and dispose all use the same
        // Disposable.
        val sub = timerDisposable
        if (sub != null && !sub.isDisposed) {
            sub.dispose()
        }
    }

    override fun onCleared() {
        // Stops the coach, user, session and scheduling repositories' work before the timer is
        // disposed and the base class clears.
        instaProRepository.cancel()
        gameRepository.cancelScope()
        instaProRepositoryV2.reset()
        schedulingRepository.cancel()
        val sub = timerDisposable
        if (sub != null && !sub.isDisposed) {
            sub.dispose()
        }
        super.onCleared()
    }
}
