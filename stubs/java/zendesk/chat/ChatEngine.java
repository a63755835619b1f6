// Stand-in for the Zendesk Chat SDK (zendesk.chat), which the registry does not serve: the chat
// engine that the support screen runs.
package zendesk.chat;

public final class ChatEngine {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
