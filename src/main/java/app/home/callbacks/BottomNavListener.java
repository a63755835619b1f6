/*
 * Reacts to bottom navigation events from the navigator, handling only TabSwitched events and
 * ignoring all others. For the new tab it fires the view model's instaProSelected signal or clears
 * the inbox badge. It then maps the tab id to a screen label and logs one tap event, with that
 * label under the option key, to both Amplitude and Firebase Analytics.
 */
package app.home.callbacks;

import android.os.Bundle;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.pandora.bottomnavigator.NavigatorAction;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener implements Consumer {
    public final HomeActivity activity;

    public BottomNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {
        if (event instanceof NavigatorAction.TabSwitched) {
            NavigatorAction.TabSwitched tabSwitched = (NavigatorAction.TabSwitched) event;

            // Both checks read getNewTab() separately, and at most one can match because the two
            // ids are distinct switch cases below.
            if (tabSwitched.getNewTab() == R.id.action_instapro) {
                activity.getViewModel().instaProSelected.setValue(Unit.INSTANCE);
            }

            if (tabSwitched.getNewTab() == R.id.action_inbox) {
                activity.binding.bottomNav.removeBadge(R.id.action_inbox);
            }

            // A tab id outside the five cases keeps this initial label, and the event is still
            // logged.
            String screenName = "";
            switch (tabSwitched.getNewTab()) {
                case R.id.action_home: screenName = "Home"; break;
                case R.id.action_discover: screenName = "Courses"; break;
                case R.id.action_inbox: screenName = "Inbox"; break;
                case R.id.action_orders: screenName = "Orders"; break;
                case R.id.action_instapro: screenName = "Book"; break;
            }

            // Throws when analyticsUtils was never assigned, so in that state no analytics call is
            // made.
            if (activity.analyticsUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }

            // Building the JSON or either log call may throw. The catch keeps that failure out of
            // the navigation stream, and an Amplitude failure also skips the Firebase log that
            // follows it.
            try {
                JSONObject properties = new JSONObject().put("option", screenName);
                Amplitude.getInstance().logEvent("Taps main navigation option", properties);
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                Bundle bundle = new Bundle();
                bundle.putString("option", screenName);
                analytics.logEvent("Taps main navigation option", bundle);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
    }
}
