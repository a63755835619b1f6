/*
 * InjectableChatActivity casts its generated component to this type and calls attach with itself.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

public interface ChatActivityAttacher {
    void attach(ChatActivity chatActivity);
}
