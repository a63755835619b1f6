/*
 * Observer for user account changes on the checkout screen: it shows the new point balance,
 * refreshes the action buttons, then logs analytics. Affordability compares the view model's
 * current account points with the session's point price plus the selected tier's extra points, and
 * is logged with the session key. When the chosen coach is offline or in a session, a
 * scheduled-booking event is logged as well. The analytics steps sit in a try block whose catch
 * ignores any exception, so a missing session or an analytics error only stops the logging.
 */
package app.coaching.book.checkout.guidelines;

import app.constants.CoachStatus;
import app.databinding.CheckoutBinding;
import app.model.UserAccount;
import app.ui.booking.BookingQuery;
import app.analytics.booking.BookingAnalytics;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStateObserver implements Observer {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Observe points data
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        UserAccount account = (UserAccount) obj;
        int NO_FLAG = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // Update the user points text view
        if (account != null) {
            CheckoutBinding binding = sessionCheckOutActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.pointsView.getPointsTextView().setText(String.valueOf(account.points));
        }

        // Update the action button states
        sessionCheckOutActivity.updateActionButtons();

        // Do not proceed if data is not available
        final UserAccount userAccount = sessionCheckOutActivity.getViewModel().accountState.getValue();
        // Points come from the view model's accountState, not from the observed argument; when
        // that state is null the method stops after the UI updates.
        if (userAccount == null) {
            return;
        }

        final int points = userAccount.points;

        // Start analytics logging
        try {
            // Can user afford this booking?
            boolean canAfford;

            final CoachingSessionTier coachingSessionTier = sessionCheckOutActivity.getViewModel().selectedTier;

            BookingQuery bookingQuery = sessionCheckOutActivity.bookingQuery;
            if (bookingQuery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
                throw null;
            }
            CoachingSession session = bookingQuery.session;
            // A null session throws here and is caught below, so neither analytics event is
            // logged.
            Intrinsics.checkNotNull(session);
            final int requiredPoints = session.pgPoint != null ? session.pgPoint : 0;
            final int additionalPoints  = coachingSessionTier != null && coachingSessionTier.additionalPoints != null ? coachingSessionTier.additionalPoints : 0;
            // Example: 120 points against a session pgPoint of 100 and tier additionalPoints of 30
            // needs 130, so canAfford is false; a null pgPoint or no selected tier counts as 0.
            canAfford = points >= requiredPoints + additionalPoints;

            // Log event
            BookingAnalytics analyticsUtils = sessionCheckOutActivity.getAnalyticsUtils();
            String sessionKey = bookingQuery.session != null && bookingQuery.session.key != null ? bookingQuery.session.key : "";
            analyticsUtils.logServiceOrderView(sessionKey, canAfford);

            final Coach selectedCoach = bookingQuery.coach;
            if (selectedCoach == null) {
                return;
            }

            // Scheduled-booking logging applies only when status equals the offline value or
            // statusState equals the in-session value; a null coachData matches neither.
            if (Intrinsics.areEqual(selectedCoach.coachData != null ? selectedCoach.coachData.status : null, CoachStatus.STATUS_OFFLINE.getStatus()) || Intrinsics.areEqual(selectedCoach.coachData != null ? selectedCoach.coachData.statusState : null, CoachStatus.STATUS_IN_SESSION.getStatus())) {
                analyticsUtils = sessionCheckOutActivity.getAnalyticsUtils();
                // Offline takes precedence: a coach matching both checks is reported as offline,
                // otherwise as busy.
                String coachState = Intrinsics.areEqual(selectedCoach.coachData != null ? selectedCoach.coachData.status : null, CoachStatus.STATUS_OFFLINE.getStatus()) ? "offline" : "busy";
                String nickname = selectedCoach.nickname;
                if (nickname == null) {
                    nickname = "";
                }
                analyticsUtils.logScheduledBooking(canAfford, coachState, nickname);
            }
        } catch (Exception exception) {
        }
    }

    public BookingStateObserver(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
