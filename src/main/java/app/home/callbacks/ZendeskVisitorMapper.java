package app.home.callbacks;

import androidx.arch.core.util.Function;

import app.model.UserAccount;
import com.teldaro.TeldaRo;
import zendesk.chat.Chat;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.VisitorInfo;

/**
 * Passes the account through unchanged. Pushing name and email to Zendesk Chat and the id and
 * email to TeldaRo is a side effect. Null passes through with no side effects.
 */
public final class ZendeskVisitorMapper implements Function {
    public static final ZendeskVisitorMapper INSTANCE = new ZendeskVisitorMapper();

    public ZendeskVisitorMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        UserAccount account = (UserAccount) obj;
        if (account != null) {
            VisitorInfo info = VisitorInfo.builder().withName(account.username).withEmail(account.email).build();
            ChatProvidersConfiguration providers = ChatProvidersConfiguration.builder().withVisitorInfo(info).build();
            Chat.INSTANCE.setChatProvidersConfiguration(providers);
            TeldaRo leap = TeldaRo.INSTANCE;
            leap.setUserIdentifier(String.valueOf(account.userId));
            leap.setEmailAddress(account.email);
        }
        return account;
    }
}
