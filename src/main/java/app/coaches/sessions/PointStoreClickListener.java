/*
 * Opens the point store activity from the coaching sessions screen on tap, replacing the default
 * transition with a slide-in and fade-out animation pair.
 */
package app.coaches.sessions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointStoreClickListener implements View.OnClickListener {
    public final CoachingSessionsActivity activity;

    public PointStoreClickListener(CoachingSessionsActivity coachingSessionsActivity) {
        this.activity = coachingSessionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The same activity serves as the launch context and as the one whose transition is
        // overridden.
        Activity activity = (Activity) this.activity;
        int i = CoachingSessionsActivity.classInitMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, PointStoreActivity.class);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        // Must come directly after startActivity so the platform applies these animations to that
        // transition instead of the default ones.
        activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }
}
