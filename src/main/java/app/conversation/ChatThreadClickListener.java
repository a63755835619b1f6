/*
 * Click handler for a conversation row that picks one user of the bound chat thread and reports
 * that user, with the thread id, to the adapter's click listener. It checks the holder's adapter
 * position first, then scans the thread's users in order. It returns silently when the row is
 * unbound, when no user qualifies or when no listener is set.
 */
package app.conversation;

import android.view.View;
import com.prireren.proguides.networking.websocket.ChatThread;
import com.prireren.proguides.networking.websocket.ConversationUser;
import app.network.api.AuthState;
import java.util.Iterator;

public final class ChatThreadClickListener implements View.OnClickListener {
   public final ChatThread chat;
   public final ConversationViewHolder holder;
   public final ConversationAdapter.ConversationClickListener listener;

   @Override
   public final void onClick(View view) {
      ConversationViewHolder holder = this.holder;
      ChatThread chat = this.chat;
      ConversationAdapter.ConversationClickListener listener = this.listener;
      // A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to an item, so
      // the click is ignored.
      if (holder.getBindingAdapterPosition() != -1) {
         Iterator<ConversationUser> iterator = chat.getUsers().iterator();
         ConversationUser user;

         // Take the first user whose index differs from AuthState.tokenExpiry.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            user = iterator.next();
         } while (AuthState.tokenExpiry == user.getIndex());

         if (listener == null) {
            return;
         }

         // Only the first qualifying user is reported, even when several users pass the check.
         listener.onConversationClick(user, chat.getId());
      }
   }

   public ChatThreadClickListener(ConversationViewHolder holder, ChatThread chat, ConversationAdapter.ConversationClickListener listener) {
      this.holder = holder;
      this.chat = chat;
      this.listener = listener;
   }
}
