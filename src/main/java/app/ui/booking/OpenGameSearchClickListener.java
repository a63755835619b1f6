/*
 * Opens the game search screen from the booking fragment with a fade transition, then logs a tap
 * event to both Amplitude and Firebase Analytics. The fragment must be attached, because
 * requireContext and requireActivity throw otherwise.
 */
package app.ui.booking;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.game.search.GamesSearchActivity;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class OpenGameSearchClickListener implements View.OnClickListener {
    public final BookingGamesFragment fragment;

    @Override
    public final void onClick(View it) {
        BookingGamesFragment fragment = this.fragment;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.requireContext(), GamesSearchActivity.class);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        fragment.startActivity(intent);
        // This must come after startActivity so the fade applies to the transition just started.
        fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        fragment.getAnalyticsUtils();

        // Analytics failures are ignored.
        try {
            // Both events share one try block, so if the Amplitude call throws, the Firebase event
            // is skipped as well.
            Amplitude.getInstance().logEvent("Taps coach booking game search", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps coach booking game search", null);
        } catch (Exception e) {
        }

    }

    public OpenGameSearchClickListener(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
