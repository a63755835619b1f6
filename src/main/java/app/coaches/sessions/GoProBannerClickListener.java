/*
 * Handles a tap on the Go Pro banner of the coaching sessions screen. It asks the activity's
 * SubscriptionNavigator to open Go Pro for the game currently held by the view model, then logs
 * the tap to Amplitude and Firebase Analytics with that game's name. Navigation runs before any
 * analytics work, so a logging failure cannot prevent it.
 */
package app.coaches.sessions;

import android.os.Bundle;
import android.view.View;

import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.amplitude.api.Amplitude;

public final class GoProBannerClickListener implements View.OnClickListener {
    public final CoachingSessionsActivity activity;

    public GoProBannerClickListener(CoachingSessionsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CoachingSessionsActivity coachingSessionsActivity = this.activity;
        int i = CoachingSessionsActivity.classInitMarker;
        Intrinsics.checkNotNullParameter(coachingSessionsActivity, "this$0");
        SubscriptionNavigator subscriptionNavigator = coachingSessionsActivity.optimizelyUtils;
        // If the navigator field is unset, a Kotlin uninitialized-property exception is thrown
        // before anything else happens.
        if (subscriptionNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
            throw null;
        }
        // The current game value may be null and is passed on unchanged.
        subscriptionNavigator.openGoPro(coachingSessionsActivity, coachingSessionsActivity.getViewModel().game.getValue());
        // analyticsUtils is only checked for initialization here. When it is unset, the exception
        // comes after openGoPro has already run.
        if (coachingSessionsActivity.analyticsUtils != null) {
            Game value = coachingSessionsActivity.getViewModel().game.getValue();
            String str = "";
            // A null game or a null name is logged as the empty string.
            String gameName = (value == null || value.name == null) ? str : value.name;
            Intrinsics.checkNotNullParameter(gameName, "game");
            // Any exception while building or sending either event is swallowed, so analytics
            // cannot make the tap fail.
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("active_game", gameName);
                Amplitude.getInstance().logEvent("Taps booking screen Go Pro banner", jSONObject);
                // Firebase receives the same event name and active_game value that Amplitude just
                // got.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter("active_game", "key");
                Intrinsics.checkNotNullParameter(gameName, "value");
                bundle.putString("active_game", gameName);
                analytics.logEvent("Taps booking screen Go Pro banner", bundle);
            } catch (Exception unused) {
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
            throw null;
        }
    }
}
