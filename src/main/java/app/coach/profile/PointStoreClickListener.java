/*
 * Opens the point store from the coach profile with a cross-fade instead of the slide used by the
 * other profile buttons.
 */
package app.coach.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointStoreClickListener implements View.OnClickListener {
    public final CoachActivity activity;

    public PointStoreClickListener(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onClick(View view) {
        // Held as a plain Activity, since only startActivity and overridePendingTransition are
        // needed.
        Activity hostActivity = this.activity;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
        Intent intent = new Intent(hostActivity, PointStoreActivity.class);
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        hostActivity.startActivity(intent);
        // Applied right after startActivity, so the fade replaces the default animation for that
        // launch.
        hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
