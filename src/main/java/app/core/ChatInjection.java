package app.core;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

/**
 * The injection of ChatActivity (app.chat.adapter.ChatActivityAttacher.attach). The component joins it by adding ChatActivityAttacher to the interfaces of ActivityComponentImpl
 * with
 * {@code public void attach(ChatActivity x) { ChatInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(ChatViewModel.class.getName(), () -> ChatInjection.chatViewModel(c.singletonC));}
 */
public final class ChatInjection {
    private ChatInjection() {
    }

    public static void inject(SingletonComponentImpl s, ChatActivity chatActivity) {
        chatActivity.accountDao = s.accountDao();
        chatActivity.pipManager = s.activityFinisher();
        chatActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
    }

    public static ChatViewModel chatViewModel(SingletonComponentImpl s) {
        return new ChatViewModel(s.newCoachRepository(), s.newUserRepository(), PusherInjection.pusherRepository(s),
                new app.chat.live.ChatSource(s.chatApi(app.network.api.ChatApi.class), s.proGuidesDb(), s.proGuidesDb().chatDao(),
                        s.schedulingIds()),
                InstaProInjection.newCoachRepository(s), s.newSchedulingRepository());
    }
}
