/*
 * RxJava consumer of a tick count that updates the view model's elapsed time and periodically
 * refreshes the coach session request. While offsetTrigger is 0 the raw tick is published. After
 * that, the milliseconds since offsetTrigger are published instead.
 */
package app.chat.adapter;

import androidx.lifecycle.MutableLiveData;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.model2.NetworkData;
import app.coach.remote.CoachRepository;
import app.coach.remote.CoachSessionRequestFetcher;
import io.reactivex.rxjava3.functions.Consumer;
import kotlinx.coroutines.Job;

public final class ElapsedTimerObserver implements Consumer {
    public final ChatViewModel chatViewModel;

    public ElapsedTimerObserver(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    @Override
    public final void accept(Object p0) {
        ChatViewModel chatViewModel = this.chatViewModel;
        Long l = (Long) p0;
        // For example, with offsetTrigger 1000 and a current time of 61000, the published value is
        // 60000.
        chatViewModel.elapsedTime.setValue(chatViewModel.offsetTrigger == 0L ? l : Long.valueOf(System.currentTimeMillis() - chatViewModel.offsetTrigger));
        // Refreshes the session request periodically, more often while data is still missing
        if (l.longValue() % 15 == 0L || chatViewModel.coachSessionRequestData.getValue() == null && l.longValue() % 6 == 0L
                || l.longValue() % 30 == 0L || chatViewModel.coachById.getValue() == null && l.longValue() % 4 == 0L) {
            // Tick 45 always fetches as a multiple of 15. Tick 6 fetches only while session
            // request data is null, and tick 4 only while coachById is null.
            String str = chatViewModel.currentConversationId;
            // No request is sent until a conversation id has been set.
            if (str != null) {
                MutableLiveData<NetworkData<CoachSessionRequestResponse>> coachSessionRequestResult = chatViewModel.coachSessionRequestResult;
                CoachRepository coachRepository = chatViewModel.instaProRepository;
                Job scope = coachRepository.scope;
                coachSessionRequestResult.setValue(new CoachSessionRequestFetcher(coachRepository, str, scope).fetch());
            }
        }
    }
}
