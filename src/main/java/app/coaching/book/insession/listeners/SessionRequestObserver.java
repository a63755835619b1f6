/*
 * Receives the coach session request and stores the result in the view model. It then parses the
 * result's startTime as a UTC timestamp and saves that instant's epoch milliseconds in the view
 * model's endTimeMillis. A null resource or null data leaves the view model unchanged.
 */
package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import app.network.Resource;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class SessionRequestObserver implements Observer {
    public final InSessionActivity activity;

    public SessionRequestObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int i = InSessionActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (resource != null) {
            InSessionActivity inSessionActivity = activity;
            CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) resource.data;
            if (coachSessionRequestResponse != null) {
                // Stored before parsing, so the session request is kept even when its time cannot
                // be parsed.
                inSessionActivity.getViewModel().setSessionRequest(coachSessionRequestResponse.result);
                try {
                    // The pattern carries no zone, so withZone(UTC) supplies one, and text of any
                    // other shape makes parse throw.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
                    // Moving to the system default zone keeps the same instant, so the epoch
                    // milliseconds do not depend on the device's zone.
                    ChronoZonedDateTime startTime = ZonedDateTime.parse(coachSessionRequestResponse.result.startTime, formatter).withZoneSameInstant(ZoneId.systemDefault());
                    inSessionActivity.getViewModel().endTimeMillis = startTime.toInstant().toEpochMilli();
                } catch (Exception | Error error) {
                    // errors while converting the start time are ignored
                }
            }
        }
    }
}
