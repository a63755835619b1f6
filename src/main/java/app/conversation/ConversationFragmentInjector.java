/*
 * Single-method contract that ConversationFragmentBase casts its component to, to inject an
 * InboxFragment.
 */
package app.conversation;

public interface ConversationFragmentInjector {
   void inject(InboxFragment fragment);
}
