/*
 * When the point balance is tapped, opens the point store activity with a slide-in and fade-out
 * transition. It then tells the fragment that the store was opened and logs a tap event to
 * Amplitude and Firebase Analytics.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.point.PointStoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PointBalanceClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public PointBalanceClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Intent intent = new Intent(dashboardFragment.requireContext(), PointStoreActivity.class);
        Intrinsics.checkNotNullParameter(dashboardFragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        dashboardFragment.startActivity(intent);
        // Must follow startActivity so the transition applies to the launch just made.
        dashboardFragment.requireActivity().overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        dashboardFragment.onPointStoreOpened();
        // Logging runs after navigation, so an analytics exception cannot stop the store from
        // opening. If Amplitude throws, the Firebase event is skipped as well.
        try {
            Amplitude.getInstance().logEvent("Taps_on_point_balance", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps_on_point_balance", null);
        } catch (Exception e) {
            // Analytics failures are ignored.
        }
    }
}
