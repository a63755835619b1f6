/*
 * Mapping function that reacts to each coach session request response for the held ChatViewModel.
 * It fires finishSessionSignal when the request status is "finished". It also stores the request's
 * creation time in offsetTrigger as epoch millis. When no coach is selected yet, it starts
 * fetching the coach by the request's coachId into coachByIdResult. Unit is returned in every
 * case.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.model2.NetworkData;
import app.coach.remote.CoachByIdFetcher;
import app.coach.remote.CoachRepository;
import app.ui.base.Event;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CoachSessionRequestMapper implements Function {
    public final ChatViewModel chatViewModel;

    public CoachSessionRequestMapper(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    @Override
    public final Object apply(Object o) {
        ChatViewModel chatViewModel = this.chatViewModel;
        CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) o;
        // A null response changes nothing.
        if (coachSessionRequestResponse != null) {
            if (Intrinsics.areEqual(coachSessionRequestResponse.getCoachSessionRequest().status, "finished")) {
                chatViewModel.finishSessionSignal.setValue(new Event<>(Unit.INSTANCE));
            }
            // Converts the request's timestamp to epoch millis in the device's zone
            try {
                // The pattern must match the "yyyy-MM-dd HH:mm:ss" form of createdAt. If this
                // fails, offsetTrigger keeps its previous value.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
                // withZoneSameInstant keeps the same instant, so the stored millis come only from
                // reading createdAt as UTC. For example, "1970-01-01 00:00:10" gives 10000.
                chatViewModel.offsetTrigger = ZonedDateTime.parse(coachSessionRequestResponse.getCoachSessionRequest().createdAt, formatter).withZoneSameInstant(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (Error | RuntimeException unused) {
            }
            if (chatViewModel.selectedCoach.getValue() == null) {
                Long requestId = coachSessionRequestResponse.getCoachSessionRequest().coachId;
                // A missing coachId becomes -1, and the fetch is still started with that value.
                long longValue = requestId == null ? -1L : requestId.longValue();
                MutableLiveData<NetworkData<Coach>> coachByIdResult = chatViewModel.coachByIdResult;
                CoachRepository coachRepository = chatViewModel.instaProRepository;
                Job scope = coachRepository.scope;
                // The fetcher runs on the repository's own scope job. Its result is posted with
                // LiveData setValue, which must be called on the main thread.
                coachByIdResult.setValue(new CoachByIdFetcher(coachRepository, longValue, scope).fetch());
            }
        }
        return Unit.INSTANCE;
    }
}
