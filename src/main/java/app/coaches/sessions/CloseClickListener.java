/*
 * Click handler that closes the sessions screen by finishing its activity; the clicked view itself
 * is ignored.
 */
package app.coaches.sessions;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener
{
    public final CoachingSessionsActivity activity;
    
    public CloseClickListener(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final CoachingSessionsActivity activity = this.activity;
        // Throws at once if the listener was built with a null activity, before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
