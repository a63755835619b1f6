package com.prireren.proguides.ui.messaging.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import app.model2.NetworkData
import app.model2.NetworkState
import app.chat.live.ChatPageKeyedRemoteMediator
import app.core.base.repository.chat.remote.ChatRepository
import app.repository.sync.ConversationResource
import app.core.base.repository.game.remote.GameRepository
import app.core.base.repository.instapro.remote.InstaProRepository
import app.core.base.repository.instapro.remote.v2.InstaProRepositoryV2
import app.pusher.PusherRepository
import app.repository.scheduling.SchedulingRepository
import app.repository.scheduling.SessionIdResource
import app.core.base.ui.event.Event
import app.core.base.ui.messaging.chat.ChatRequestByMessageMapper
import app.chat.adapter.CoachChatThreadMapper
import app.chat.adapter.CoachSessionRequestMapper

import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.PusherUser
import com.prireren.proguides.networking.response.reportcard.ReportCard
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.networking.websocket.ChatThread
import com.prireren.proguides.networking.websocket.FindConversationResponse

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class ChatViewModel(
    val instaProRepository: InstaProRepository,
    val gameRepository: GameRepository,
    val pusherRepository: PusherRepository,
    val chatRepository: ChatRepository,
    val newInstaProRepositoryV2: InstaProRepositoryV2,
    val schedulingRepository: SchedulingRepository,
) :
    ViewModel() {

    var currentConversationId: String? = null

    val hasConversation: Boolean
        get() = currentConversationId != null

    val coach = MutableLiveData<Coach>()

    @Suppress("UNCHECKED_CAST")
    var chatThreads: LiveData<List<ChatThread>> = CoachChatThreadMapper(this).let { mapper -> coach.switchMap { mapper.apply(it) as LiveData<List<ChatThread>> } }

    val coachSessionRequestResult = MutableLiveData<NetworkData<CoachSessionRequestResponse>>()
    val getRequestRepoData =
        coachSessionRequestResult.switchMap { it.data }

    val findConversationRepoResult = MutableLiveData<NetworkData<FindConversationResponse>>()

    val findConversationData = findConversationRepoResult.switchMap { it.data }
    val findConversationState = findConversationRepoResult.switchMap { it.networkState }

    val channelRepoResult = MutableLiveData<NetworkData<String>>()
    val channelData = channelRepoResult.switchMap { it.data }

    /**
     * Conflated, so several refresh requests made before the collector runs collapse into one
     * empty page, and sending never suspends.
     */
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshSignal = MutableLiveData<Event<Unit>>()

    var pendingSubscription: Disposable? = null

    // An empty page on every refresh request, merged with the paged messages of the current conversation
    @OptIn(ExperimentalPagingApi::class, ExperimentalCoroutinesApi::class, FlowPreview::class)
    val messageFlow: Flow<PagingData<Chat>> = flowOf(
        refreshChannel.receiveAsFlow().map { PagingData.empty<Chat>() },
        findConversationData.asFlow()
            .flatMapLatest {
                // flatMapLatest cancels the previous Pager when a new conversation arrives, so
                // pages from an older conversation stop flowing.
                val repository = chatRepository
                val id = it.id
                // Page size, initial load size and the mediator's page size are all 10, so the
                // first load and later pages request the same number of messages.
                Pager(
                    config = PagingConfig(pageSize = 10, initialLoadSize = 10),
                    remoteMediator = ChatPageKeyedRemoteMediator(
                        id,
                        repository.api,
                        repository.database,
                        repository.chatDao,
                        10
                    ),
                    pagingSourceFactory = { repository.chatDao.pagingSource(id) }
                ).flow
            }
    ).flattenMerge(2)

    val offsetTrigger = MutableLiveData<Long>()
    var pageOffset = 0L

    val connectionState = pusherRepository.connectionState

    val getUserRepoResult = MutableLiveData<NetworkData<PusherUser>>()
    val userData = getUserRepoResult.switchMap { it.data }

    val coachByIdResult = MutableLiveData<NetworkData<Coach>>()
    val coachById = coachByIdResult.switchMap { it.data }

    val putFinishResult = MutableLiveData<NetworkData<Void>>()
    val putFinishState = putFinishResult.switchMap { it.networkState }

    val requestMediatorData = CoachSessionRequestMapper(this).let { mapper -> getRequestRepoData.map { mapper.apply(it) } }
    val finishSessionSignal = MutableLiveData<Event<Unit>>()
    val cancelSessionSignal = MutableLiveData<Event<Unit>>()

    val reportCardResult = MutableLiveData<Event<ReportCard>>()

    val requestByMessageResult = MutableLiveData<NetworkData<CoachSessionRequestResponse>>()
    val requestByMessageData = requestByMessageResult.switchMap { it.data }
    val requestByMessageState =
        ChatRequestByMessageMapper(this).let { mapper -> requestByMessageData.map { mapper.apply(it) } }

    val reportCardSignal = MutableLiveData<Event<ReportCard>>()
    val messagePagingTrigger = MutableLiveData<Long>()

    /**
     * Each trigger value starts a new SessionIdResource, and switchMap drops the previous result.
     */
    val pagingData = messagePagingTrigger.switchMap {
        SessionIdResource(it, schedulingRepository, schedulingRepository.scope).result
    }

    /**
     * Returns false and leaves the LiveData untouched when the same coach (by equals) is selected
     * again, so chatThreads is not re-mapped.
     */
    fun updateSelectedCoach(coach: Coach): Boolean {
        if (this.coach.value == coach) {
            return false
        }
        this.coach.value = coach
        return true
    }

    fun loadConversation(coachId: Long) {
        val state = findConversationState.value
        // Skips a new lookup while one is still running, and ignores coachId -1. A null state,
        // meaning nothing has been loaded yet, passes.
        if (state != NetworkState.RUNNING_STATE && coachId != -1L) {
            findConversationRepoResult.value =
                ConversationResource(gameRepository, "direct", coachId, gameRepository.scope).load()
        }
    }

    fun resetConversation() {

        // Does nothing when there is no current conversation id.
        if (!this.hasConversation) {
            return
        }

        pageOffset = 0
        offsetTrigger.value = 0

        // Copied to a local so the nullable var can be smart-cast and disposed only once.
        val sub = pendingSubscription
        if (sub != null && !sub.isDisposed) {
            sub.dispose()
        }
    }

    /**
     * Cancels work in the repositories and disposes any pending subscription before the ViewModel
     * is released.
     */
    override fun onCleared() {
        instaProRepository.cancel()
        gameRepository.cancelScope()
        newInstaProRepositoryV2.reset()
        schedulingRepository.cancel()
        val sub = pendingSubscription
        if (sub != null && !sub.isDisposed) {
            sub.dispose()
        }
        super.onCleared()
    }
}
