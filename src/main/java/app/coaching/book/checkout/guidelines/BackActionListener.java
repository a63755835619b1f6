/*
 * Click listener that asks the SessionCheckOutActivity given at construction to open the schedule
 * sheet whenever its view is tapped.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackActionListener implements View.OnClickListener {

    /**
     * Activity passed in by the constructor; every tap calls openScheduleSheet on it.
     */
    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        // Reopen the schedule sheet
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
        sessionCheckOutActivity.openScheduleSheet();
    }

    public BackActionListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
