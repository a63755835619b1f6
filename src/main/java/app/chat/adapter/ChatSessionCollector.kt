/*
 * Feeds the chat adapter from the view model's message stream. collectLatest cancels an unfinished
 * submitData when a newer PagingData arrives, and each emission gets a new ChatMessageCollector.
 */
package app.chat.adapter

import androidx.paging.PagingData
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.ui.messaging.chat.ChatActivity
import kotlinx.coroutines.flow.collectLatest

class ChatSessionCollector(
    private val activity: ChatActivity
) {

    suspend fun run() {
        activity.viewModel.messages.collectLatest { pagingData ->
            ChatMessageCollector(activity).collectFrom(pagingData)
        }
    }

    class ChatMessageCollector(
        private val chatActivity: ChatActivity
    ) {
        suspend fun collectFrom(pagingData: PagingData<Chat>) {
            chatActivity.adapter.submitData(pagingData)
        }
    }
}
