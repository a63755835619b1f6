package app.analytics.booking;

import android.annotation.SuppressLint;
import android.os.Bundle;

import b.f.a.d;
import b.m.a.e.c.f;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

import y.u.c.j;

/**
 * Both sinks get each event under the same name and property keys, so a rename must be made in the
 * JSON payload and the Bundle together.
 */
@SuppressLint({"InvalidAnalyticsName", "Range"})
public final class BookingAnalytics {

    public final f optimizelyManager;

    public BookingAnalytics(f optimizelyManager) {
        j.e(optimizelyManager, "optimizelyManager");
        this.optimizelyManager = optimizelyManager;
    }


    // Sent to the JSON sink first and the Bundle second, inside one try, so a throw from either is
    // swallowed here and never reaches the caller.
    public final void logScheduledBooking(boolean hasRequiredFunds, String coachStatus, String coachName) {
        j.e(coachStatus, "coachStatus");
        j.e(coachName, "coachName");

        final String event = "Begin scheduled booking";
        try {
            // Both sinks share one try block, so an exception here also skips the Firebase event
            // below.
            d.a().g(event, new JSONObject()
                    .put("has_required_funds", hasRequiredFunds)
                    .put("coach_status", coachStatus)
                    .put("coach_name", coachName));
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            // The Bundle carries booleans as the strings "true" or "false", while the JSON payload
            // keeps them as real booleans.
            bundle.putString("has_required_funds", String.valueOf(hasRequiredFunds));
            bundle.putString("coach_status", coachStatus);
            bundle.putString("coach_name", coachName);
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logSsoError(String provider) {
        j.e(provider, "provider");

        final String event = "Return SSO error";
        try {
            JSONObject object = new JSONObject()
                    .put("platform_name", provider);
            d.a().g(event, object);
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            bundle.putString("platform_name", provider);
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logCoachSelected(String game) {
        j.e(game, "game");

        final String event = "Selects coach from booking screen";
        try {
            JSONObject object = new JSONObject()
                    .put("game", game);
            d.a().g(event, object);
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            bundle.putString("game", game);
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    // The auth argument is reported under the key auth_locale in both sinks.
    public final void logSsoOption(String provider, String auth) {
        j.e(provider, "provider");
        j.e(auth, "auth");

        final String event = "Set SSO option";
        try {
            JSONObject object = new JSONObject()
                    .put("platform_name", provider)
                    .put("auth_locale", auth);
            d.a().g(event, object);
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            bundle.putString("platform_name", provider);
            bundle.putString("auth_locale", auth);
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    public final void logPointsPurchase(String pointsPackage, String cost) {
        j.e(pointsPackage, "pointsPackage");
        j.e(cost, "cost");

        final String event = "Taps point purchase option";
        try {
            JSONObject object = new JSONObject()
                    .put("points_package", pointsPackage)
                    .put("cost", cost);
            d.a().g(event, object);
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            bundle.putString("points_package", pointsPackage);
            bundle.putString("cost", cost);
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

    // contact_details_preloaded is always sent as true, whatever the arguments are.
    public final void logServiceOrderView(String service, boolean hasSufficientPoints) {
        j.e(service, "service");

        final String event = "View coach service order details";
        try {
            d.a().g(event, new JSONObject()
                    .put("service", service)
                    .put("contact_details_preloaded", true)
                    .put("has_sufficient_points", hasSufficientPoints));
            FirebaseAnalytics firebaseAnalytics = b.j.d.k.b.a.a(b.j.d.w.a.a);
            Bundle bundle = new Bundle();
            bundle.putString("service", service);
            bundle.putString("contact_details_preloaded", "true");
            bundle.putString("has_sufficient_points", String.valueOf(hasSufficientPoints));
            firebaseAnalytics.a(event, bundle);
        } catch (Exception e) {
            // analytics failures must not affect the caller
        }
    }

}
