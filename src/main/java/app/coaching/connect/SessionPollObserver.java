/*
 * Consumer of a tick counter that periodically copies the loaded session's request id into the
 * view model's sessionId value.
 */
package app.coaching.connect;

import app.network.Resource;

import com.prireren.proguides.networking.response.CoachSessionResponse;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class SessionPollObserver implements Consumer {
  public final SessionConnectingViewModel viewModel;

  public SessionPollObserver(SessionConnectingViewModel sessionConnectingViewModel) {
    this.viewModel = sessionConnectingViewModel;
  }

  @Override
  public final void accept(Object obj) {
    SessionConnectingViewModel sessionConnectingViewModel = this.viewModel;
    Long tick = (Long) obj;
    Intrinsics.checkNotNullParameter(sessionConnectingViewModel, "this$0");
    // Refresh the session on every fifth tick
    if (tick.longValue() % 5 == 0L) {
      // Only ticks divisible by 5 get here, so ticks 0, 5 and 10 do and ticks 1 to 4 do not; with
      // no session loaded yet or no data in it nothing is written.
      Resource value = sessionConnectingViewModel.sessionResource.getValue();
      if (value != null) {
        CoachSessionResponse response = (CoachSessionResponse) value.data;
        if (response != null) {
          // Assigning sessionId, even with the same id, dispatches again to its observers, and
          // setValue requires the tick stream to be delivered on the main thread.
          sessionConnectingViewModel.sessionId.setValue(response.getRequestId());
        }
      }
    }
  }
}
