package app.core;

import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;
import com.prireren.proguides.ui.messaging.conversation.ConversationViewModel;

/**
 * The injection of ConversationActivity (app.conversation.ConversationActivityInjector.inject). The component joins it by adding ConversationActivityInjector to the interfaces
 * of ActivityComponentImpl with
 * {@code public void inject(ConversationActivity x) { ConversationInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(ConversationViewModel.class.getName(), () -> ConversationInjection.conversationViewModel(c.singletonC));}
 */
public final class ConversationInjection {
    private ConversationInjection() {
    }

    public static void inject(SingletonComponentImpl s, ConversationActivity conversationActivity) {
        conversationActivity.accountDao = s.accountDao();
    }

    public static ConversationViewModel conversationViewModel(SingletonComponentImpl s) {
        return new ConversationViewModel(new app.chat.repository.ChatRepository(s.chatApi(app.network.api.ChatApi.class),
                s.api(app.network.api2.CoachApi.class), PusherInjection.pusherRepository(s), s.proGuidesDb()));
    }
}
