package app.chat.adapter;

import androidx.arch.core.util.Function;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

/**
 * Maps each coach session request response to the value returned by the launch call below.
 */
public final class SessionRequestMapper implements Function {
    public final /* synthetic */ ChatViewModel viewModel;

    public SessionRequestMapper(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object apply(Object value) {
        ChatViewModel chatViewModel = this.viewModel;
        CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) value;
        z.a.g0_2 scope = m.j.b.f.M(chatViewModel);
        z.a.r0 dispatchers = z.a.r0.a;
        // Each response, null included, is handed to a new HandleSessionRequestAction together
        // with the view model.
        return x.i.a.C0(scope, z.a.m2.o.c, null, new HandleSessionRequestAction(coachSessionRequestResponse, chatViewModel, null), 2, null);
    }
}
