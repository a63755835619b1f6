/*
 * RxJava consumer for the checkout's submit action, which follows one of three paths. When the
 * view model holds a gameKey and contact details, it shows loading and sets a
 * ScheduledRequestQuery, built from the booking query and the contact details, on scheduleRequest.
 * When there is no gameKey, a scheduled booking reopens the schedule sheet. Otherwise a stored
 * preference, read synchronously, decides whether the guidelines bottom sheet expands or the
 * session-connecting step opens directly.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import app.constants.ExternalTool;
import app.model.SessionContactDetail;
import app.ui.booking.BookingQuery;
import app.prefs.AppPrefsStorage;
import app.prefs.ReadGuidelinesQuery;
import kotlin.coroutines.EmptyCoroutineContext;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class SubmitBookingListener implements Consumer {

    public final SessionCheckOutActivity activity;

    @Override
    public final void accept(Object obj) throws InterruptedException {
        // Submit booking scheduling has been triggered
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        Unit unit = (Unit) obj;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // A non-null gameKey selects the request path; if contact details are null, that path ends
        // without showing loading or sending anything.
        if (sessionCheckOutActivity.getViewModel().gameKey != null) {
            String key = sessionCheckOutActivity.getViewModel().gameKey;
            if (key != null) {
                SessionContactDetail contactDetail = sessionCheckOutActivity.getViewModel().gameSession.getValue();

                if (contactDetail != null) {
                    // Show loading while scheduling is on progress
                    sessionCheckOutActivity.showLoading();

                    // Send schedule request
                    BookingQuery bookingQuery = sessionCheckOutActivity.bookingQuery;
                    if (bookingQuery == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
                        throw null;
                    }
                    Game game = bookingQuery.game;
                    CoachingSession coachingSession = bookingQuery.session;
                    Coach coach = bookingQuery.coach;
                    Intrinsics.checkNotNullParameter(game, "game");

                    SessionCheckOutViewModel sessionCheckOutViewModel = sessionCheckOutActivity.getViewModel();
                    // A missing coach is allowed and gives a null coach id; the other request
                    // fields must be present.
                    Long coachId = coach != null ? Long.valueOf(coach.id) : null;
                    Long gameId = game.gameId;
                    Intrinsics.checkNotNull(gameId);
                    long gameIdValue = gameId;
                    Intrinsics.checkNotNull(coachingSession);
                    String sessionKey = coachingSession.key;
                    Intrinsics.checkNotNull(contactDetail);
                    String platform = contactDetail.platform;
                    Intrinsics.checkNotNull(platform);
                    String region = contactDetail.region;
                    Intrinsics.checkNotNull(region);
                    String inGameUserName = contactDetail.inGameUserName;
                    Intrinsics.checkNotNull(inGameUserName);
                    // The contact tool is fixed to Discord and paired with the contact's Discord
                    // tag.
                    String toolKey = ExternalTool.discord.getToolKey();
                    String discordTag = contactDetail.discordTag;
                    Intrinsics.checkNotNull(discordTag);

                    SessionCheckOutViewModel.ScheduledRequestQuery scheduledRequestQuery = new SessionCheckOutViewModel.ScheduledRequestQuery(coachId, gameIdValue, sessionKey, platform, null, region, "Dummy message", 1, inGameUserName, toolKey, discordTag, null, key);

                    Objects.requireNonNull(sessionCheckOutViewModel);
                    Intrinsics.checkNotNullParameter(scheduledRequestQuery, "query");
                    // The query is handed over by setting scheduleRequest; the listener returns
                    // without waiting for any response.
                    sessionCheckOutViewModel.scheduleRequest.setValue(scheduledRequestQuery);
                }
            }
        } else {
            // Trigger booking request
            if (sessionCheckOutActivity.getViewModel().isScheduled) {
                // Re-open scheduling time sheet
                sessionCheckOutActivity.openScheduleSheet();
            } else {
                // Show read guidelines screen first if this is first booking
                AppPrefsStorage appPrefsStorage = sessionCheckOutActivity.getViewModel().appPrefsStorage;
                Objects.requireNonNull(appPrefsStorage);
                // runBlocking holds the calling thread until the preference query returns, so the
                // branch below sees the stored value.
                boolean isGuidelinesRead = BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ReadGuidelinesQuery(appPrefsStorage).query(continuation));

                if (!isGuidelinesRead) {
                    // Expand the bottom sheet
                    BottomSheetBehavior<View> behavior = sessionCheckOutActivity.bottomSheetBehavior;
                    if (behavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, which reveals the sheet
                    // instead of starting the session.
                    behavior.setState(3);

                } else {
                    // Guidelines already read skip the sheet and go straight to connecting.
                    sessionCheckOutActivity.openSessionConnecting();
                }
            }
        }
    }

    public SubmitBookingListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
