/*
 * Reports booking, sign-in and points-purchase events to two analytics backends, Amplitude and
 * Firebase Analytics, using the same event name and property keys for both. Every log method first
 * null-checks its string arguments. It then builds, inside one try block, a JSONObject for
 * Amplitude and a Bundle for Firebase. Amplitude is always called first, so an exception there
 * means Firebase records nothing for that call. Any exception inside the try is caught and
 * dropped, so callers never see an SDK failure. Booleans keep their type in the JSON but reach
 * Firebase as the strings "true" or "false".
 */
package app.analytics.booking;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InvalidAnalyticsName", "Range"})
public final class BookingAnalytics {

    // Set once in the constructor and required to be non-null there.
    public final OptimizelyManager optimizelyManager;

    public BookingAnalytics(OptimizelyManager optimizelyManager) {
        Intrinsics.checkNotNullParameter(optimizelyManager, "optimizelyManager");
        this.optimizelyManager = optimizelyManager;
    }


    public final void logScheduledBooking(boolean hasRequiredFunds, String coachStatus, String coachName) {
        // These checks run before the try block, so a null argument reaches the caller as an
        // exception instead of being swallowed.
        Intrinsics.checkNotNullParameter(coachStatus, "coachStatus");
        Intrinsics.checkNotNullParameter(coachName, "coachName");

        // Both backends receive this same label, so the two event streams can be matched by name.
        final String event = "Begin scheduled booking";
        try {
            // Here hasRequiredFunds is stored as a JSON boolean.
            Amplitude.getInstance().logEvent(event, new JSONObject()
                    .put("has_required_funds", hasRequiredFunds)
                    .put("coach_status", coachStatus)
                    .put("coach_name", coachName));
            // The Firebase instance is fetched on every call through the Kotlin extension rather
            // than cached.
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            // Bundle values are all strings here, so false becomes "false" instead of staying a
            // boolean.
            bundle.putString("has_required_funds", String.valueOf(hasRequiredFunds));
            bundle.putString("coach_status", coachStatus);
            bundle.putString("coach_name", coachName);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logSsoError(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");

        // The provider is sent under the key platform_name, not provider, in both payloads.
        final String event = "Return SSO error";
        try {
            JSONObject object = new JSONObject()
                    .put("platform_name", provider);
            Amplitude.getInstance().logEvent(event, object);
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("platform_name", provider);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logCoachSelected(String game) {
        Intrinsics.checkNotNullParameter(game, "game");

        // Only the game name is attached; no coach identifier is sent with this event.
        final String event = "Selects coach from booking screen";
        try {
            JSONObject object = new JSONObject()
                    .put("game", game);
            Amplitude.getInstance().logEvent(event, object);
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("game", game);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logSsoOption(String provider, String auth) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(auth, "auth");

        final String event = "Set SSO option";
        try {
            // The auth argument is sent under the key auth_locale in both payloads.
            JSONObject object = new JSONObject()
                    .put("platform_name", provider)
                    .put("auth_locale", auth);
            Amplitude.getInstance().logEvent(event, object);
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("platform_name", provider);
            bundle.putString("auth_locale", auth);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logPointsPurchase(String pointsPackage, String cost) {
        Intrinsics.checkNotNullParameter(pointsPackage, "pointsPackage");
        Intrinsics.checkNotNullParameter(cost, "cost");

        final String event = "Taps point purchase option";
        try {
            // The cost is passed through as a string in both payloads, with no numeric conversion.
            JSONObject object = new JSONObject()
                    .put("points_package", pointsPackage)
                    .put("cost", cost);
            Amplitude.getInstance().logEvent(event, object);
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("points_package", pointsPackage);
            bundle.putString("cost", cost);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logServiceOrderView(String service, boolean hasSufficientPoints) {
        Intrinsics.checkNotNullParameter(service, "service");

        final String event = "View coach service order details";
        try {
            // contact_details_preloaded is always true, whatever the arguments.
            Amplitude.getInstance().logEvent(event, new JSONObject()
                    .put("service", service)
                    .put("contact_details_preloaded", true)
                    .put("has_sufficient_points", hasSufficientPoints));
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("service", service);
            // The constant is written as the string "true" so that every Bundle value stays a
            // string.
            bundle.putString("contact_details_preloaded", "true");
            bundle.putString("has_sufficient_points", String.valueOf(hasSufficientPoints));
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

}
