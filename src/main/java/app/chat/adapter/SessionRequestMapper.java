/*
 * Maps each session request response to a coroutine Job by launching a handler for it on the main
 * dispatcher in the view model's scope. The mapping starts work as a side effect, so every value
 * it is applied to triggers a new launch.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SessionRequestMapper implements Function {
    public final /* synthetic */ ChatViewModel viewModel;

    public SessionRequestMapper(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object apply(Object value) {
        ChatViewModel chatViewModel = this.viewModel;
        CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) value;
        CoroutineScope scope = ViewModelKt.getViewModelScope(chatViewModel);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The returned Job, not the response, is the mapped value.
        return BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HandleSessionRequestAction(coachSessionRequestResponse, chatViewModel, null));
    }
}
