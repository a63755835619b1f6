package app.core;

import app.network.api.BroadcastAuthApi;
import app.network.api.ChatApi;
import app.network.api.CoachApi;
import app.network.api.PusherAuthApi;
import app.pusher.PusherRepository;

/**
 * The one realtime (Pusher) repository of the app, kept in the singleton component through
 * shared() (its class does not compile yet). Its auth and chat interfaces live on the chat host.
 */
public final class PusherInjection {
    private PusherInjection() {
    }

    public static PusherRepository pusherRepository(SingletonComponentImpl s) {
        return s.shared(PusherRepository.class, () -> new PusherRepository(s.proGuidesDb().coachSink(),
                s.chatApi(BroadcastAuthApi.class), s.chatApi(PusherAuthApi.class), s.api(CoachApi.class),
                s.chatApi(ChatApi.class), s.gameDao(), s.appPrefsStorage(), s.schedulingIds(), s.proGuidesDb()));
    }
}
