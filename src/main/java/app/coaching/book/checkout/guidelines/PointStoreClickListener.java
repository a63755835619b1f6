/*
 * Click listener that opens the point store over the checkout screen with a dialog-style slide-in.
 * It then records the tap as the same named event in Amplitude and Firebase Analytics.
 */
package app.coaching.book.checkout.guidelines;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class PointStoreClickListener implements View.OnClickListener {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        // Point store clicked
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
        Intent intentPointStoreActivity = new Intent(sessionCheckOutActivity, PointStoreActivity.class);
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "activity");
        Intrinsics.checkNotNullParameter(intentPointStoreActivity, "intent");
        sessionCheckOutActivity.startActivity(intentPointStoreActivity);
        // The point store slides in like a dialog while the checkout fades out.
        sessionCheckOutActivity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        sessionCheckOutActivity.getAnalyticsUtils();

        // Log analytics events
        try {
            // Both logs share one try, so an exception from Amplitude skips the Firebase event and
            // is then dropped; navigation has already happened by this point.
            Amplitude.getInstance().logEvent("Taps on refill points prompt from booking flow", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps on refill points prompt from booking flow", null);
        } catch (Exception exception) {
        }
    }

    public PointStoreClickListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
