package com.prireren.proguides.ui.messaging.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.chat.repository.ChatRepository
import app.chat.repository.ConversationPageKeyedRemoteMediator
import app.conversation.RemoveUnreadCount

import com.prireren.proguides.networking.websocket.ChatThread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The inbox: conversation threads paged from the chat_threads table, refreshed from
 * GET api/conversations by the remote mediator.
 */
class ConversationViewModel(
    @JvmField val chatRepository: ChatRepository
) : ViewModel() {

    /** Set when the inbox is paused, so the next resume reloads the threads. */
    var wasPaused: Boolean = false

    @OptIn(ExperimentalPagingApi::class)
    val pagingDataFlow: Flow<PagingData<ChatThread>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
        initialKey = null,
        remoteMediator = ConversationPageKeyedRemoteMediator(
            chatRepository.chatApi,
            chatRepository.instaProApi,
            chatRepository.pusherRepository,
            chatRepository.proGuidesDb,
            chatRepository.scope,
            PAGE_SIZE
        ),
        // Threads without a last message are never stored, so no real id equals the excluded one.
        pagingSourceFactory = { chatRepository.proGuidesDb.chatDao().pagingThreadSource(NO_MESSAGE_ID) }
    ).flow.cachedIn(viewModelScope)

    fun removeUnreadCount(conversationId: Long) {
        // RemoveUnreadCount is the coroutine body: it clears the thread's count through chatDao().
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.IO,
            block = RemoveUnreadCount(this, conversationId, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val NO_MESSAGE_ID = -1L
    }
}
