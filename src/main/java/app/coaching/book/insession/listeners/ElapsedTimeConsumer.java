/*
 * Handles each timer tick: it updates the view model's elapsed time and republishes the session
 * request id every fifth tick.
 */
package app.coaching.book.insession.listeners;

import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ElapsedTimeConsumer implements Consumer {
    public final InSessionViewModel viewModel;

    public ElapsedTimeConsumer(InSessionViewModel inSessionViewModel) {
        this.viewModel = inSessionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        InSessionViewModel inSessionViewModel = this.viewModel;
        Long l = (Long) obj;
        // Until a start time is recorded, the tick count itself is published; after that, the
        // value is wall-clock milliseconds since startTime.
        inSessionViewModel.elapsedTime.setValue(inSessionViewModel.startTime == 0 ? l : Long.valueOf(System.currentTimeMillis() - inSessionViewModel.startTime));
        // Every fifth tick the current request id is pushed again.
        if (l.longValue() % ((long) 5) == 0) {
            CoachSessionRequest coachSessionRequest = inSessionViewModel.sessionRequest.getValue();
            // Tick 0 also qualifies; with no session request, nothing is pushed.
            if (coachSessionRequest != null) {
                inSessionViewModel.requestId.setValue(String.valueOf(coachSessionRequest.id));
            }
        }
    }
}
