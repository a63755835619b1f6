package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import app.network.Resource;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

/**
 * Stores the session request and derives endTimeMillis from its start time.
 */
public final class SessionRequestObserver implements Observer {
    public final InSessionActivity activity;

    public SessionRequestObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int i = InSessionActivity.requestCode;
        y.u.c.j.e(activity, "this$0");
        if (resource != null) {
            InSessionActivity inSessionActivity = activity;
            CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) resource.data;
            if (coachSessionRequestResponse != null) {
                // Stored before parsing, so the request is kept even if the time cannot be read.
                inSessionActivity.getViewModel().setSessionRequest(coachSessionRequestResponse.result);
                try {
                    // The start time text must follow the pattern yyyy-MM-dd HH:mm:ss.
                    e0.e.a.v.b_2 formatter = e0.e.a.v.b_2.b("yyyy-MM-dd HH:mm:ss").f(e0.e.a.r_2.d);
                    e0.e.a.u.f startTime = e0.e.a.t_2.P(coachSessionRequestResponse.result.startTime, formatter).F(e0.e.a.q_2.v());
                    inSessionActivity.getViewModel().endTimeMillis = startTime.z().B();
                } catch (Error error) {
                    // errors while converting the start time are ignored
                }
            }
        }
    }
}
