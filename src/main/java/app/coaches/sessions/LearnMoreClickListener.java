/*
 * Opens the learn-more screen and passes it the coach and the sessions that have a label. The
 * session list comes from the view model's latest sessions resource, and when that has no data
 * from the list the activity already holds; without either, no sessions extra is added. The new
 * screen slides in from the right.
 */
package app.coaches.sessions;

import android.content.Intent;
import android.view.View;

import app.network.Resource;
import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LearnMoreClickListener implements View.OnClickListener
{
    public final CoachingSessionsActivity activity;
    
    public LearnMoreClickListener(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final CoachingSessionsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final Intent intent = new Intent(activity, LearnMoreActivity.class);
        // The coach is put as it is, even when the activity has none.
        intent.putExtra("com.prireren.proguides.COACH", activity.coach);
        final Resource value = activity.getViewModel().sessionsData.getValue();
        // intent2 stays null unless the view-model data was used, and that null is what selects
        // the fallback below.
        Intent intent2 = null;
        if (value != null) {
            final List<?> data = (List<?>) value.data;
            if (data != null) {
                final ArrayList<CoachingSession> list = new ArrayList<>();
                for (final Object item : data) {
                    // Each item is cast to CoachingSession, and sessions without a label are left
                    // out.
                    if (((CoachingSession) item).label != null) {
                        list.add((CoachingSession) item);
                    }
                }
                // putParcelableArrayListExtra returns the same intent, so intent2 becomes non-null
                // here.
                intent2 = intent.putParcelableArrayListExtra("com.prireren.proguides.SESSIONS", new ArrayList<>(list));
            }
        }
        // Fall back to the sessions the activity already holds
        if (intent2 == null) {
            final Iterable<?> sessions = activity.sessions;
            if (sessions != null) {
                final ArrayList<CoachingSession> list = new ArrayList<>();
                for (final Object item : sessions) {
                    if (((CoachingSession) item).label != null) {
                        list.add((CoachingSession) item);
                    }
                }
                intent.putParcelableArrayListExtra("com.prireren.proguides.SESSIONS", new ArrayList<>(list));
            }
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        // Called right after startActivity so that these slide animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }
}
