// Stand-in for the Zendesk Messaging SDK (zendesk.messaging), which the registry does not serve:
// a plain support screen that shows its title and the visitor that the app set on Chat.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.chat.Chat;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvidersConfiguration;

/**
 * Shows only a text view of the title and the visitor set on Chat. Unlike the Zendesk SDK, the
 * builder ignores its engines and configurations.
 */
public class MessagingActivity extends Activity {
    public static final String EXTRA_TOOLBAR_TITLE = "zendesk.messaging.TOOLBAR_TITLE";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TOOLBAR_TITLE);
        setTitle(title);
        ChatProvidersConfiguration providers = Chat.INSTANCE.getChatProvidersConfiguration();
        TextView text = new TextView(this);
        StringBuilder body = new StringBuilder(title == null ? "Support" : title);
        if (providers != null && providers.visitorInfo != null) {
            body.append('\n').append(providers.visitorInfo.name).append('\n').append(providers.visitorInfo.email);
        }
        text.setText(body);
        setContentView(text);
    }

    public static final class Builder {
        private String toolbarTitle;

        public Builder withEngines(ChatEngine... engines) {
            return this;
        }

        public Builder withToolbarTitle(String title) {
            this.toolbarTitle = title;
            return this;
        }

        public void show(Context context, Object... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            intent.putExtra(EXTRA_TOOLBAR_TITLE, toolbarTitle);
            context.startActivity(intent);
        }
    }
}
