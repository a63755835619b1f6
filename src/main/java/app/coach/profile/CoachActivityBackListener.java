/*
 * Click listener that closes the CoachActivity it was built with, whatever view is clicked.
 */
package app.coach.profile;

import android.view.View;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CoachActivityBackListener implements View.OnClickListener {

    public final CoachActivity activity;

    public CoachActivityBackListener(CoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CoachActivity activity = this.activity;
        // Throws if the stored activity is null, before finish is called.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
