/*
 * Observes a loaded resource that holds the session list and passes its data, together with the
 * activity's current coach, to the activity's updateSessions.
 */
package app.coaches.sessions;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoachListObserver implements Observer
{
    public final CoachingSessionsActivity activity;
    
    public CoachListObserver(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final CoachingSessionsActivity activity = this.activity;
        // Expects a non-null Resource, because its data field is read without a null check.
        final Resource resource = (Resource)o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final List data = (List)resource.data;
        // A null data list leaves the activity unchanged rather than clearing its sessions.
        if (data != null) {
            activity.updateSessions(data, activity.coach);
        }
    }
}
