// Stand-in for the Zendesk Chat SDK (zendesk.chat), which the registry does not serve: it keeps the
// account key and the visitor's details that the app hands it, for the plain support screen.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    public static final Chat INSTANCE = new Chat();

    private String accountKey;
    private ChatProvidersConfiguration providersConfiguration;

    private Chat() {
    }

    public void init(Context context, String accountKey) {
        this.accountKey = accountKey;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.providersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return providersConfiguration;
    }
}
