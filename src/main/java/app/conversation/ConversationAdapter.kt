/*
 * Feeds paged ChatThread data into the inbox list. Rows are created through
 * ConversationViewHolder.create, and each non-null item is bound together with the current
 * listener. THREAD_COMPARATOR lets paging diff successive lists: rows match by id and are rebound
 * when the threads are unequal.
 */
package app.conversation

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prireren.proguides.networking.websocket.ChatThread
import com.prireren.proguides.networking.websocket.ConversationUser

/**
 * The inbox list: one ConversationViewHolder per conversation thread.
 */
class ConversationAdapter : PagingDataAdapter<ChatThread, RecyclerView.ViewHolder>(THREAD_COMPARATOR) {

    /** Told which user and conversation a tapped row belongs to. */
    interface ConversationClickListener {
        fun onConversationClick(user: ConversationUser, conversationId: Long)
    }

    /**
     * Read at bind time, so a listener set after rows are bound reaches them only when they are
     * bound again.
     */
    var listener: ConversationClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ConversationViewHolder.create(parent)

    /**
     * The cast below holds because onCreateViewHolder returns a ConversationViewHolder for every
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder (null) row stays as last bound.
        val chat = getItem(position) ?: return
        (holder as ConversationViewHolder).bind(chat, listener)
    }

    companion object {
        val THREAD_COMPARATOR = object : DiffUtil.ItemCallback<ChatThread>() {
            override fun areItemsTheSame(oldItem: ChatThread, newItem: ChatThread): Boolean =
                oldItem.id == newItem.id

            // Compares with ChatThread.equals; a thread with the same id but unequal contents is
            // rebound in place instead of being inserted as a new row.
            override fun areContentsTheSame(oldItem: ChatThread, newItem: ChatThread): Boolean =
                oldItem == newItem
        }
    }
}
