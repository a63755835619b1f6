package app.coaching.book.checkout.guidelines;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;

public final class PointStoreClickListener implements View.OnClickListener {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        // Point store clicked
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        y.u.c.j.e(sessionCheckOutActivity, "this$0");
        Intent intentPointStoreActivity = new Intent(sessionCheckOutActivity, PointStoreActivity.class);
        y.u.c.j.e(sessionCheckOutActivity, "activity");
        y.u.c.j.e(intentPointStoreActivity, "intent");
        // overridePendingTransition must follow startActivity so the transition applies to this
        // launch.
        sessionCheckOutActivity.startActivity(intentPointStoreActivity);
        sessionCheckOutActivity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        sessionCheckOutActivity.getAnalyticsUtils();

        // Log analytics events
        try {
            b.f.a.d.a().g("Taps on refill points prompt from booking flow", null);
            b.j.d.k.b.a.a(b.j.d.w.a.a).a("Taps on refill points prompt from booking flow", null);
        } catch (Exception exception) {
        }
    }

    public PointStoreClickListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
