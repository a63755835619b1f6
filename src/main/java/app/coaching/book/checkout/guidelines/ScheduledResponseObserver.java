/*
 * Observer for the schedule request's resource. Any status other than LOADING hides the loading
 * indicator, and an ERROR shows a lifecycle-bound dialog saying scheduling is incomplete. Any
 * other status with data present, LOADING included, posts a SessionScheduledEvent on the default
 * EventBus and then shows a ScheduledDialog. That dialog receives the booking query and the view
 * model's gameKey through its arguments, and the activity is set as its listener.
 */
package app.coaching.book.checkout.guidelines;

import android.os.Bundle;

import app.network.Resource;
import app.network.Status;
import client.main.app.events.SessionScheduledEvent;
import app.ui.booking.BookingQuery;
import app.coaching.scheduling.ScheduledDialog;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachSessionResponse;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import org.greenrobot.eventbus.EventBus;

public final class ScheduledResponseObserver implements Observer {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Observe schedule request response data
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final Resource resource = (Resource) obj;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // Hide loading when the result is already loaded
        if (resource.status != Status.LOADING) {
            // Runs for both success and error, so loading is cleared whatever the outcome; the
            // resource must be non-null because its status is read without a check.
            sessionCheckOutActivity.hideLoading();
        }

        // Show a dialog if scheduling failed
        if (resource.status == Status.ERROR) {
            final MaterialDialog dialog = new MaterialDialog(sessionCheckOutActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.scheduling_incomplete, null);
            dialog.message(R.string.scheduling_error_description, null, null);
            dialog.positiveButton(null, sessionCheckOutActivity.getString(R.string.general_okay), null);
            // Ties the dialog to the activity's lifecycle.
            LifecycleExtKt.lifecycleOwner(dialog, sessionCheckOutActivity);
            dialog.show();
        } else {
            // Display scheduled data
            if ((CoachSessionResponse) resource.data != null) {
                // Post the session scheduled event
                EventBus.getDefault().post(new SessionScheduledEvent());

                // The event is posted before bookingQuery is checked, so an unset query throws
                // only after the event has gone out.
                BookingQuery bookingQuery = sessionCheckOutActivity.bookingQuery;
                if (bookingQuery == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
                    throw null;
                }

                // Display scheduled dialog
                String date =
                        sessionCheckOutActivity.getViewModel().gameKey != null
                                ? sessionCheckOutActivity.getViewModel().gameKey
                                : "";
                Intrinsics.checkNotNullParameter(bookingQuery, "bookingQuery");
                Intrinsics.checkNotNullParameter(date, "date");
                // Arguments are attached before show so the dialog has them when it is created.
                ScheduledDialog scheduledDialog = new ScheduledDialog();
                Bundle scheduledBundle = new Bundle();

                scheduledBundle.putParcelable("com.prireren.proguides.BOOK_REQUEST", bookingQuery);
                // The view model's gameKey holds the chosen schedule date; null becomes an empty string.
                scheduledBundle.putString("com.prireren.proguides.DATE", date);
                scheduledDialog.setArguments(scheduledBundle);
                // listener is assigned directly on the instance rather than stored in the
                // arguments bundle.
                scheduledDialog.listener = sessionCheckOutActivity;
                scheduledDialog.show(sessionCheckOutActivity.getSupportFragmentManager(), "SessionScheduledDialogFragment");
            }
        }
    }

    public ScheduledResponseObserver(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
