package app.core;

import app.conversation.InboxFragment;

/**
 * The injection of InboxFragment (app.conversation.ConversationFragmentInjector.inject). The component joins it by adding ConversationFragmentInjector to the interfaces of
 * FragmentComponentImpl with
 * {@code public void inject(InboxFragment x) { InboxInjection.inject(this.singletonC, x); }}
 */
public final class InboxInjection {
    private InboxInjection() {
    }

    public static void inject(SingletonComponentImpl s, InboxFragment inboxFragment) {
        // No injected fields: the screen takes its ViewModel from the default factory.
    }
}
