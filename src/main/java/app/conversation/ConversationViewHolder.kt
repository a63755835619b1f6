/*
 * Binds one ChatThread to an inbox row. It picks a user from chat.users by comparing each index
 * with AuthState.tokenExpiry, shows that user's name and a circle-cropped avatar through Coil,
 * then the last message body, its time and an unread badge. Taps go through a
 * ChatThreadClickListener built on each bind. Views are found once per holder by requireViewById,
 * which throws if item_conversation lacks any of them.
 */
package app.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.network.api.AuthState
import app.prefs.TimeFormatter
import coil.load
import coil.transform.CircleCropTransformation
import com.prireren.proguides.R
import com.prireren.proguides.networking.websocket.ChatThread

/**
 * One row of the inbox (item_conversation): the other user's avatar and name, the last message,
 * its time and the thread's unread count.
 */
class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val avatar: AppCompatImageView = ViewCompat.requireViewById<AppCompatImageView>(view, R.id.avatar)
    val nameTxt: AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(view, R.id.name_txt)
    val messageTxt: AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(view, R.id.message)
    val timeTxt: AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(view, R.id.time_txt)
    val unreadCountTxt: AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(view, R.id.unread_count_txt)

    fun bind(chat: ChatThread, listener: ConversationAdapter.ConversationClickListener?) {
        // The other side of the conversation is the user whose index is not the signed-in user's.
        val user = chat.users.firstOrNull { it.index != AuthState.tokenExpiry }
        // If no user passes the filter, or that user has no display name, the thread's displayName
        // is shown instead.
        nameTxt.text = user?.display?.name ?: chat.displayName
        // All three cases show the same placeholder drawable: while loading, after a failed load,
        // and for a null thumbnail.
        avatar.load(user?.display?.thumbnail) {
            placeholder(R.drawable.ic_avatar_placeholder)
            error(R.drawable.ic_avatar_placeholder)
            fallback(R.drawable.ic_avatar_placeholder)
            transformations(CircleCropTransformation())
        }
        // Set to an empty string when there is no last message, so a reused holder never shows the
        // previous thread's text.
        messageTxt.text = chat.last_message?.body ?: ""
        // A missing last message passes an empty string to the formatter, and whatever it returns
        // is lowercased.
        timeTxt.text = TimeFormatter.formatDate(chat.last_message?.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        unreadCountTxt.text = chat.unread_count.toString()
        // The badge shows only for counts above zero; with 0 it is hidden, although its text is
        // still set to "0".
        unreadCountTxt.visibility = if (chat.unread_count > 0) View.VISIBLE else View.GONE
        // A new listener replaces the old one on every bind, so a recycled row never reports its
        // previous thread.
        itemView.setOnClickListener(ChatThreadClickListener(this, chat, listener))
    }

    companion object {
        /**
         * Inflated into the parent without attaching, so the RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): ConversationViewHolder =
            ConversationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false))
    }
}
