/*
 * Click listener that starts the point store from the checkout screen with the dialog slide-in and
 * fade-out transition. Unlike PointStoreClickListener, it logs no analytics.
 */
package app.coaching.book.checkout.guidelines;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefillPointsClickListener implements View.OnClickListener {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        // Point store clicked
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
        Intent intentPointStore = new Intent(sessionCheckOutActivity, PointStoreActivity.class);
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "activity");
        Intrinsics.checkNotNullParameter(intentPointStore, "intent");
        // startActivity comes before overridePendingTransition so the custom animation applies to
        // this launch.
        sessionCheckOutActivity.startActivity(intentPointStore);
        sessionCheckOutActivity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    public RefillPointsClickListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
