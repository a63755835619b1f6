/*
 * Consumer that resets the connecting screen into its waiting state each time the stream signals.
 * It first lets the activity update its status views, then picks the heading texts by whether the
 * booking already names a coach, then swaps the static avatar for the running animations and hides
 * the retry and close buttons. Finally it re-emits the view model's countdown so that anything
 * observing the countdown redraws against the new layout. The activity's bookingQuery and binding
 * must both be set before the first signal, or the matching UninitializedPropertyAccessException
 * is thrown.
 */
package app.coaching.connect;

import android.view.View;

import app.databinding.IncomingCallBinding;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectingStateObserver implements Consumer {
  public final SessionConnectingActivity activity;

  public ConnectingStateObserver(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void accept(Object obj) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    Unit unit = (Unit) obj;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // updateStatusViews runs before the texts below are set, so wherever it writes the same title
    // or subtitle views, the texts chosen here are what finally remain.
    sessionConnectingActivity.updateStatusViews();
    BookingQuery bookingQuery = sessionConnectingActivity.bookingQuery;
    // A missing bookingQuery throws before any view is changed, so the screen is never left half
    // reset by this path.
    if (bookingQuery == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
      throw null;
    } else if (bookingQuery.coach == null) {
      IncomingCallBinding incomingCallBinding = sessionConnectingActivity.binding;
      if (incomingCallBinding != null) {
        incomingCallBinding.subtitleView.setText(sessionConnectingActivity.getString(R.string.instapro_finding_coach));
        IncomingCallBinding incomingCallBinding2 = sessionConnectingActivity.binding;
        if (incomingCallBinding2 != null) {
          incomingCallBinding2.titleView.setText(sessionConnectingActivity.getString(R.string.instapro_base_on_your_perferences));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      IncomingCallBinding incomingCallBinding3 = sessionConnectingActivity.binding;
      if (incomingCallBinding3 != null) {
        incomingCallBinding3.subtitleView.setText(sessionConnectingActivity.getString(R.string.book_connecting));
        IncomingCallBinding incomingCallBinding4 = sessionConnectingActivity.binding;
        if (incomingCallBinding4 != null) {
          incomingCallBinding4.titleView.setText(sessionConnectingActivity.getString(R.string.instapro_connect_less_than_30_seconds));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    // From here the order is: hide the avatar, show and start the main animation, start the pulse,
    // then hide the retry and close buttons, so the user cannot retry or leave while the
    // animations run.
    IncomingCallBinding incomingCallBinding5 = sessionConnectingActivity.binding;
    if (incomingCallBinding5 != null) {
      View view = incomingCallBinding5.avatarView;
      Intrinsics.checkNotNullExpressionValue(view, "binding.connectingImge");
      view.setVisibility(8);
      IncomingCallBinding incomingCallBinding6 = sessionConnectingActivity.binding;
      if (incomingCallBinding6 != null) {
        View view2 = incomingCallBinding6.animationView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.connectingLottie");
        view2.setVisibility(0);
        IncomingCallBinding incomingCallBinding7 = sessionConnectingActivity.binding;
        if (incomingCallBinding7 != null) {
          // Both animations are started on every signal, so a signal arriving after an error
          // restarts them from the waiting state.
          incomingCallBinding7.animationView.playAnimation();
          IncomingCallBinding incomingCallBinding8 = sessionConnectingActivity.binding;
          if (incomingCallBinding8 != null) {
            incomingCallBinding8.pulseView.playAnimation();
            IncomingCallBinding incomingCallBinding9 = sessionConnectingActivity.binding;
            if (incomingCallBinding9 != null) {
              View view3 = incomingCallBinding9.actionButton;
              Intrinsics.checkNotNullExpressionValue(view3, "binding.tryAgainBtn");
              view3.setVisibility(8);
              IncomingCallBinding incomingCallBinding10 = sessionConnectingActivity.binding;
              if (incomingCallBinding10 != null) {
                View view4 = incomingCallBinding10.backButton;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.closeBtn");
                view4.setVisibility(8);
                // Re-emit the current value to its observers
                MutableLiveData countdown = sessionConnectingActivity.getViewModel().countdown;
                // LiveData dispatches setValue to its active observers even when the value is
                // equal, so the countdown observers run again with the unchanged value, or with
                // null if none has been set; setValue must run on the main thread, so this
                // consumer has to receive its signals there.
                countdown.setValue(countdown.getValue());
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
