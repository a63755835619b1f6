/*
 * Single-method contract that ConversationActivityBase casts its component to, to inject a
 * ConversationActivity.
 */
package app.conversation;

import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;

public interface ConversationActivityInjector {
   void inject(ConversationActivity activity);
}
